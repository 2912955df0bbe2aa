/*
 * Provides SearchaniseRestInterface by building a Gson-backed Retrofit on
 * AppFeatures.urlSearchanise and the shared OkHttpClient, both held as Koin singletons.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.SearchaniseRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

private fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(AppFeatures.urlSearchanise).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(okHttpClient).build()

private fun provideApiInterface(retrofit: Retrofit): SearchaniseRestInterface = retrofit.create(SearchaniseRestInterface::class.java)

val searchaniseApiModule =module {
    // Without the "searchanise" qualifier this unqualified Retrofit would clash with the other
    // modules' Retrofit definitions of the same type.
    single(named("searchanise")) { provideRetrofit(get()) }
    single { provideApiInterface(get(named("searchanise"))) }
}
