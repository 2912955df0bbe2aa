/*
 * Registers two Koin singletons for the URL in AppFeatures.urlRestockRocket: a Retrofit with Gson
 * conversion on the injected OkHttpClient, and the RestockRocketRestInterface created from it, so
 * callers inject only the interface.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.RestockRocketRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

private fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(AppFeatures.urlRestockRocket).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(okHttpClient).build()

private fun provideApiInterface(retrofit: Retrofit): RestockRocketRestInterface = retrofit.create(RestockRocketRestInterface::class.java)

val restockRocketApiModule =module {
    // The qualifier keeps this Retrofit apart from the other per-service Retrofit singletons, and
    // the interface definition below must request the same string.
    single(named("restock-rocket")) { provideRetrofit(get()) }
    single { provideApiInterface(get(named("restock-rocket"))) }
}
