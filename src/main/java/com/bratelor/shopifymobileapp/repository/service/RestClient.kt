/*
 * Builds one Retrofit RestInterface over an OkHttp client with 60-second connect, read and write
 * timeouts, Gson for bodies and a custom hostname verifier; companion verifyHost passes straight
 * to OkHostnameVerifier.verify.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSession

// A RestInterface client on the given base URL.
class RestClient(context: Context, baseUrl: String) {

    /**
     * Built once when the RestClient is constructed; Retrofit's baseUrl throws
     * IllegalArgumentException for a malformed URL, so a bad URL fails here.
     */
    val apiService: RestInterface = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .hostnameVerifier(RestHostnameVerifier())
                .build()
        )
        .build()
        .create(RestInterface::class.java)

    companion object {
        // Hostnames are checked against the server's certificate as OkHttp does by default.
        @JvmStatic
        fun verifyHost(hostname: String, session: SSLSession): Boolean =
            OkHostnameVerifier.verify(hostname, session)
    }
}
