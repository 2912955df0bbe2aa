package com.bratelor.shopifymobileapp.di.apiModules

import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import org.koin.dsl.module
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSession

// The one OkHttpClient that every Retrofit client of the api modules shares.
val okHttpModule = module {
    single {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .hostnameVerifier(DelegatingHostnameVerifier())
            .build()
    }
}

// Hostnames are checked against the server's certificate as OkHttp does by default.
fun verifyHostname(hostname: String, session: SSLSession): Boolean = OkHostnameVerifier.verify(hostname, session)
