/*
 * Sets up the CreditYards API for Koin: one Retrofit built from the configured base URL with Gson,
 * and the CreditYardsRestInterface proxy created from that Retrofit.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.CreditYardsRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val creditYardsApiModule = module {
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val mRetrofit = Retrofit.Builder().apply {
            baseUrl(AppFeatures.urlCreditYards)
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            client(client)
        }
        return mRetrofit.build()
    }

    fun provideApiInterface(retrofit: Retrofit): CreditYardsRestInterface {
        return retrofit.create(CreditYardsRestInterface::class.java)
    }

    single(qualifier = named("creditYards")) { provideRetrofit(get()) }

    // Both singles are created once per Koin container, and resolving this one first makes Koin
    // build the qualified Retrofit.
    single { provideApiInterface(get(qualifier = named("creditYards"))) }
}
