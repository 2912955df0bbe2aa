/*
 * Exposes RewardifyRestInterface through Koin, backed by a Retrofit aimed at
 * AppFeatures.urlRewardify that reuses the unqualified OkHttpClient defined elsewhere in the
 * graph.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.RewardifyRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

private fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().baseUrl(AppFeatures.urlRewardify).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(okHttpClient).build()

private fun provideApiInterface(retrofit: Retrofit): RewardifyRestInterface = retrofit.create(RewardifyRestInterface::class.java)

val rewardifyApiModule =module {
    single(named("rewardify")) { provideRetrofit(get()) }
    // The unnamed get() inside provideRetrofit needs exactly one unqualified OkHttpClient in the
    // graph, while this line resolves the named Retrofit so it never takes another service's
    // instance.
    single { provideApiInterface(get(named("rewardify"))) }
}
