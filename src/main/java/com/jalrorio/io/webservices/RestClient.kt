/*
 * Lazily creates and caches two Retrofit API proxies, one for the job board base URL and one for
 * ipapi.co, on first access. Each adapter reads the okHttpClient getter, which builds a new
 * OkHttpClient on every read, so the two adapters do not share a client.
 */
package com.jalrorio.io.webservices

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {
    private var mRestAdapter: Retrofit? = null
    private var mAPI: API? = null

    private var mRestAdapterIP: Retrofit? = null
    private var mAPIIP: API? = null


    // return instance of Interface
    fun get(): API {
        // Built once; later calls return the cached proxy.
        if (mRestAdapter == null) {
            mRestAdapter = Retrofit.Builder()
                .baseUrl("https://api.jobboard.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
            mAPI = mRestAdapter!!.create(API::class.java)
        }
        return mAPI!!
    }


    fun getIpApi() = ipApi
    /**
     * Renames the JVM getter so it does not clash with the getIpApi() function declared above.
     */
    @get:JvmName("ipApiValue")
    val ipApi: API
        get() {
            if (mRestAdapterIP == null) {
                mRestAdapterIP = Retrofit.Builder().baseUrl("https://ipapi.co/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build()
                mAPIIP = mRestAdapterIP!!.create(API::class.java)
            }
            return mAPIIP!!
        }

    // HTTP client with body logging, custom DNS and one-minute timeouts
    private val okHttpClient: OkHttpClient
        get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

            // Logging is added before the rewrite interceptor, so logs show the request URL as it
            // was before rewriting.
            val builder = OkHttpClient.Builder().addInterceptor(interceptor).dns(EasyDns()).callTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).connectTimeout(1, TimeUnit.MINUTES)
            // Unset on a device. Where the jalrorio.server property is set (tests, the stand-ins of
            // stubs/server), every request, third-party URLs included, goes to it with its path kept.
            System.getProperty("jalrorio.server")?.let { HttpUrl.get(it) }?.let { server ->
                builder.addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()) }
            }
            return builder.build()
        }
}
