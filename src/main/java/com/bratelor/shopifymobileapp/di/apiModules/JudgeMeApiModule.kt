/*
 * Provides two Koin singletons: a Retrofit client for the base URL AppFeatures.urlJudgeMe that
 * parses JSON with Gson over the OkHttpClient already in the graph, and the JudgeMeRestInterface
 * created from it.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.JudgeMeRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(AppFeatures.urlJudgeMe).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build()

private fun provideApiInterface(retrofit: Retrofit): JudgeMeRestInterface = retrofit.create(JudgeMeRestInterface::class.java)

val judgeMeApiModule = module {
    // The judge-me qualifier keeps this Retrofit apart from other Retrofit singletons, and the
    // interface definition below must ask for the same name.
    single(named("judge-me")) { provideRetrofit(get()) }
    single { provideApiInterface(get(named("judge-me"))) }
}
