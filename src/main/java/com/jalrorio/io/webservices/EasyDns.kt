package com.jalrorio.io.webservices

import java.net.Inet4Address
import java.net.InetAddress
import okhttp3.Dns

/**
 * System DNS with the IPv4 addresses tried first, so a host with a broken IPv6 route does not
 * stall each connection until its timeout.
 */
class EasyDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = Dns.SYSTEM.lookup(hostname)
        return addresses.filter { it is Inet4Address } + addresses.filter { it !is Inet4Address }
    }
}
