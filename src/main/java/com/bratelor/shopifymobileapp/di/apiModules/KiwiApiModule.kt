/*
 * Provides two Koin singletons: a Retrofit client for AppFeatures.urlKIWI that parses JSON with
 * Gson over the OkHttpClient already in the graph, and the KiwiRestInterface created from it.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.KiwiRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(AppFeatures.urlKIWI).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build()

private fun provideApiInterface(retrofit: Retrofit): KiwiRestInterface = retrofit.create(KiwiRestInterface::class.java)

val kiwiApiModule = module {
    single(named("kiwi")) { provideRetrofit(get()) }
    // Resolves the Retrofit through the kiwi qualifier, because an unqualified get() would not
    // match a named definition.
    single { provideApiInterface(get(named("kiwi"))) }
}
