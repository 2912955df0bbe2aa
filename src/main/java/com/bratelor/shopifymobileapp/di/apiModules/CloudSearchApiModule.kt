/*
 * Provides the cloud search REST interface through Koin. A qualified Retrofit single uses the
 * cloud search base URL, the Gson converter and the injected OkHttpClient, and the interface
 * single is created from that Retrofit.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.CloudSearchRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val cloudSearchApiModule = module {
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val mRetrofit = Retrofit.Builder().apply {
            baseUrl(AppFeatures.urlCloudSearch)
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            // The OkHttpClient is taken from the Koin graph, so its configuration applies to these
            // calls as well.
            client(client)
        }
        return mRetrofit.build()
    }

    fun provideApiInterface(retrofit: Retrofit): CloudSearchRestInterface {
        return retrofit.create(CloudSearchRestInterface::class.java)
    }

    single(qualifier = named("cloud-search")) { provideRetrofit(get()) }

    single { provideApiInterface(get(qualifier = named("cloud-search"))) }
}
