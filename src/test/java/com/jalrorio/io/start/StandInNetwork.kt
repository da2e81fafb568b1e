package com.jalrorio.io.start

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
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
                        val routed = URL(server.protocol, server.host, server.port, url.file, jdk.getValue(server.protocol)).openConnection()
                        return if (url.host == "graph.facebook.com") BodyOnlyWhenWritten(routed as HttpURLConnection) else routed
                    }
                }
            }
        }
    }
}

/**
 * A phone's HttpURLConnection streams a request body only when one is written: the Facebook SDK
 * asks chunked streaming for every Graph request, GETs too, which the JDK's connection refuses
 * ("cannot write to a URLConnection if doOutput=false"). The streaming mode reaches the JDK's
 * connection only with the body.
 */
private class BodyOnlyWhenWritten(private val connection: HttpURLConnection) : HttpURLConnection(connection.url) {
    private var askedChunkLength: Int? = null

    override fun setChunkedStreamingMode(chunklen: Int) {
        askedChunkLength = chunklen
    }

    override fun getOutputStream(): OutputStream {
        askedChunkLength?.let { connection.setChunkedStreamingMode(it) }
        return connection.outputStream
    }

    override fun setDoOutput(dooutput: Boolean) {
        connection.doOutput = dooutput
    }

    override fun getDoOutput() = connection.doOutput

    override fun setRequestMethod(method: String?) {
        connection.requestMethod = method
    }

    override fun getRequestMethod(): String = connection.requestMethod

    override fun setRequestProperty(key: String?, value: String?) = connection.setRequestProperty(key, value)

    override fun addRequestProperty(key: String?, value: String?) = connection.addRequestProperty(key, value)

    override fun getRequestProperty(key: String?): String? = connection.getRequestProperty(key)

    override fun setConnectTimeout(timeout: Int) {
        connection.connectTimeout = timeout
    }

    override fun setReadTimeout(timeout: Int) {
        connection.readTimeout = timeout
    }

    override fun connect() = connection.connect()

    override fun disconnect() = connection.disconnect()

    override fun usingProxy() = connection.usingProxy()

    override fun getResponseCode() = connection.responseCode

    override fun getInputStream(): InputStream = connection.inputStream

    override fun getErrorStream(): InputStream? = connection.errorStream

    override fun getHeaderField(name: String?): String? = connection.getHeaderField(name)
}
