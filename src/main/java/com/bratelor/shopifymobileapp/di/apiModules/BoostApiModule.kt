/*
 * Wires the Boost REST interface into Koin through its own Retrofit instance, built on the shared
 * OkHttpClient with Gson conversion.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.BoostRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val boostApiModule = module {
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val mRetrofit = Retrofit.Builder().apply {
            baseUrl(AppFeatures.urlBoost)
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            client(client)
        }
        return mRetrofit.build()
    }

    fun provideApiInterface(retrofit: Retrofit): BoostRestInterface {
        return retrofit.create(BoostRestInterface::class.java)
    }

    // The qualifier keeps this Retrofit apart from the other Retrofit singles. The lookup below
    // must use the identical string, or Koin cannot resolve it.
    single(qualifier = named("boost")) { provideRetrofit(get()) }

    single { provideApiInterface(get(qualifier = named("boost"))) }
}
