package com.jalrorio.io.start

import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * The host's network for plain java.net.URL connections (the resume PDF, images, SDK requests):
 * where the jalrorio.server setting is set, each http(s) connection reaches the stand-in with its
 * path and query kept, as a phone's network reaches the app's media and service hosts; unset, the
 * JDK's own handlers connect as they would. RestClient's OkHttp client routes itself.
 */
object StandInNetwork {
    /** Installs the routing once for the JVM (a URL stream handler factory can be set only once). */
    fun install() {
        if (System.getProperty("standin.network") != null) return
        System.setProperty("standin.network", "installed")
        val jdk = listOf("http", "https").associateWith { protocol ->
            Class.forName("sun.net.www.protocol.$protocol.Handler").getDeclaredConstructor().newInstance() as URLStreamHandler
        }
        URL.setURLStreamHandlerFactory { protocol ->
            jdk[protocol]?.let {
                object : URLStreamHandler() {
                    override fun openConnection(url: URL): URLConnection {
                        val server = System.getProperty("jalrorio.server")?.let { URL(null, it, jdk.getValue("http")) }
                            ?: return URL(null, url.toExternalForm(), jdk.getValue(protocol)).openConnection()
                        return URL(server.protocol, server.host, server.port, url.file, jdk.getValue(server.protocol)).openConnection()
                    }
                }
            }
        }
    }
}
