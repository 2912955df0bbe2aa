/*
 * Registers in Koin a Retrofit client for the advanced wishlist service and the REST interface
 * created from it. The interface single finds that Retrofit by the same qualifier string.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.AdvancedWishListRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val advancedWishListApiModule = module {
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val mRetrofit = Retrofit.Builder().apply {
            // Read when the single is first resolved; Retrofit throws if this URL's path lacks a
            // trailing slash.
            baseUrl(AppFeatures.urlAdvancedWishListURL)
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            client(client)
        }
        return mRetrofit.build()
    }

    fun provideApiInterface(retrofit: Retrofit): AdvancedWishListRestInterface {
        return retrofit.create(AdvancedWishListRestInterface::class.java)
    }


    single(qualifier = named("advanced-wishlist")) { provideRetrofit(get()) }

    single { provideApiInterface(get(qualifier = named("advanced-wishlist"))) }
}
