/*
 * Builds the Growave Retrofit client on the shared OkHttpClient with Gson conversion, then binds
 * GrowaveRestInterface to a proxy made from it.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.GrowaveRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

val growaveApiModule = module {
    single(named("growave")) {
        val client: OkHttpClient = get()

        val retrofit = Retrofit.Builder()
            .baseUrl(AppFeatures.urlGrowave)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        retrofit
    }

    // Without the qualifier, get<Retrofit>() would look for an unqualified Retrofit definition
    // rather than this one.
    single<GrowaveRestInterface> { this.get<Retrofit>(named("growave")).create() }
}
