/*
 * Registers with Koin a Retrofit singleton for the OTP login URL under its own qualifier, plus the
 * OTP login interface created from it, reusing the container's OkHttpClient.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.SimplyOtpLoginRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val simplyOtpLoginApiModule = module {
    single(named("simply-otp-login")) { provideRetrofit(get()) }
    // Looked up by the same qualifier string as above.
    single { provideApiInterface(get(named("simply-otp-login"))) }
}

private fun provideApiInterface(retrofit: Retrofit): SimplyOtpLoginRestInterface =
    retrofit.create(SimplyOtpLoginRestInterface::class.java)

/**
 * The return type is inferred as Retrofit.
 */
private fun provideRetrofit(client: OkHttpClient) = Retrofit.Builder()
    .baseUrl(AppFeatures.urlOtpLogin)
    .addConverterFactory(GsonConverterFactory.create())
    .client(client)
    .build()
