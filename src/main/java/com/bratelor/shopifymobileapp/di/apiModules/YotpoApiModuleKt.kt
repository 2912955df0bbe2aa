/*
 * Registers two Retrofit clients in a Koin module: one for reviews and one for loyalty. Each is
 * built from the shared OkHttpClient, uses Gson conversion and takes its base URL from
 * AppFeatures. An unqualified singleton for each REST interface is then created from the matching
 * client. Nothing is built until Koin first resolves it.
 */
package com.bratelor.shopifymobileapp.di.apiModules

import com.bratelor.shopifymobileapp.data.remote.YotPoLoyaltyRestInterface
import com.bratelor.shopifymobileapp.data.remote.YotPoReviewsRestInterface
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val yotPoApiModule = module {

    // Both Retrofit singles have the same type, so each is found only by its qualifier string. The
    // names here must match those passed to get(named(...)) below, or resolution picks up no
    // client.
    single(named("reviews.yotPo")) {
        provideBaseYotPoRetrofit(get())
    }

    single {
        provideBaseYotPoApiInterface(get(named("reviews.yotPo")))
    }

    single(named("loyalty.yotPo")) {
        provideLoyaltyYotPoRetrofit(get())
    }

    single {
        provideLoyaltyYotPoApiInterface(get(named("loyalty.yotPo")))
    }

}

private fun provideBaseYotPoApiInterface(retrofit: Retrofit): YotPoReviewsRestInterface {
    return retrofit.create(YotPoReviewsRestInterface::class.java)
}

/**
 * The base URL is read once, when Koin first creates this singleton, so later changes to
 * AppFeatures.urlYotPoReviews do not reach the existing client.
 */
private fun provideBaseYotPoRetrofit(client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(AppFeatures.urlYotPoReviews)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
}

private fun provideLoyaltyYotPoApiInterface(retrofit: Retrofit): YotPoLoyaltyRestInterface {
    return retrofit.create(YotPoLoyaltyRestInterface::class.java)
}

/**
 * This is built the same way as the reviews client, but points at the loyalty URL.
 */
private fun provideLoyaltyYotPoRetrofit(client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(AppFeatures.urlYotPoLoyalty)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
}
