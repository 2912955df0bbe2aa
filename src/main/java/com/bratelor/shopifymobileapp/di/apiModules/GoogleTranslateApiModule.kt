/*
 * Declares a Retrofit singleton qualified "google-translate" whose base URL comes from
 * AppFeatures, then exposes GoogleTranslateRestInterface as a proxy created from exactly that
 * instance.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.GoogleTranslateRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

val googleTranslateApiModule = module {
    single(named("google-translate")) {
        val client: OkHttpClient = get()

        val retrofit = Retrofit.Builder()
            .baseUrl(AppFeatures.urlGoogleTranslate)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        retrofit
    }

    single<GoogleTranslateRestInterface> { this.get<Retrofit>(named("google-translate")).create() }
}
