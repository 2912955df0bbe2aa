/*
 * Wires ReturnPrimeRestInterface into Koin: a Retrofit rooted at AppFeatures.urlReturnPrime, built
 * when first resolved, serves as the factory for the interface proxy.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.ReturnPrimeRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Retrofit.Builder rejects a base URL whose path does not end with a slash, so urlReturnPrime must
 * end with one or the first resolution throws.
 */
private fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(AppFeatures.urlReturnPrime).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(okHttpClient).build()

private fun provideApiInterface(retrofit: Retrofit): ReturnPrimeRestInterface = retrofit.create(ReturnPrimeRestInterface::class.java)

val returnPrimeApiModule =module {
    single(named("return-prime")) { provideRetrofit(get()) }
    single { provideApiInterface(get(named("return-prime"))) }
}
