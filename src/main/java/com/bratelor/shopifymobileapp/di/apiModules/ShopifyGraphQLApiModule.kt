/*
 * Registers with Koin two Retrofit singletons and the Shopify GraphQL and admin interfaces built
 * from them. Both Retrofits take the OkHttpClient from the container and the same store base URL,
 * and differ only in their qualifier.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.ShopifyAdminRestInterface
import com.bratelor.shopifymobileapp.data.remote.ShopifyGraphQLRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val shopifyStoreApiModule = module {
    // The qualifier string must match the one passed to get(named(...)) on the next line, or Koin
    // cannot find this Retrofit for the interface.
    single(named("shopify-graphQL")) { provideRetrofit(get()) }
    single { provideGraphQLApiInterface(get(named("shopify-graphQL"))) }
    single(named("shopify-admin")) { provideRetrofit(get()) }
    single { provideAdminApiInterface(get(named("shopify-admin"))) }
}

/**
 * Private to this file, so it does not clash with the same-named function in the OTP module; the
 * base URL is read each time this runs, once per singleton.
 */
private fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(AppFeatures.urlShopifyStore)
    .addConverterFactory(GsonConverterFactory.create())
    .client(client)
    .build()

private fun provideGraphQLApiInterface(retrofit: Retrofit): ShopifyGraphQLRestInterface =
    retrofit.create(ShopifyGraphQLRestInterface::class.java)

private fun provideAdminApiInterface(retrofit: Retrofit): ShopifyAdminRestInterface =
    retrofit.create(ShopifyAdminRestInterface::class.java)
