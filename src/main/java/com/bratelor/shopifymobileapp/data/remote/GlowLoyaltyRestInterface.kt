/*
 * Declares the Retrofit calls to the Glow loyalty API: look up a member by email, page through
 * their point log, list rewards, redeem one, and fetch discount codes. Each call sends api_key and
 * api_secret headers. These default to whatever AppFeatures holds at the moment of the call, and a
 * null value leaves that header off. Results come back as raw Retrofit Responses, so callers check
 * success and read the body themselves.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyDiscountCodes
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemList
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivities
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GlowLoyaltyRestInterface {

    @GET("member")
    suspend fun getCustomerDetails(
        @Header("api_key") apiKey: String? = AppFeatures.glowLoyaltyApiKey,
        @Header("api_secret") apiSecret: String? = AppFeatures.glowLoyaltyApiSecret,
        @Query("email") email: String
    ): Response<GlowLoyaltyUser>

    /**
     * Each call returns one page of the point log. The caller supplies the member id and page
     * number, and the default ordering of desc asks for newest entries first.
     */
    @GET("point-log")
    suspend fun getCustomerActivities(
        @Header("api_key") apiKey: String? = AppFeatures.glowLoyaltyApiKey,
        @Header("api_secret") apiSecret: String? = AppFeatures.glowLoyaltyApiSecret,
        @Query("ordering") ordering: String = "desc",
        @Query("id") id: String,
        @Query("page") page: Int
    ): Response<GlowUserActivities>

    @GET("rewards")
    suspend fun getRedeemList(
        @Header("api_key") apiKey: String? = AppFeatures.glowLoyaltyApiKey,
        @Header("api_secret") apiSecret: String? = AppFeatures.glowLoyaltyApiSecret
    ): Response<GlowLoyaltyRedeemList>

    /**
     * Although this is a POST, the reward id and member id go as URL query parameters and no
     * request body is sent.
     */
    @POST("redeem-reward")
    suspend fun redeemPoints(
        @Header("api_key") apiKey: String? = AppFeatures.glowLoyaltyApiKey,
        @Header("api_secret") apiSecret: String? = AppFeatures.glowLoyaltyApiSecret,
        @Query("id") id: String,
        @Query("member_id") memberId: String
    ): Response<GlowLoyaltyRedeemPoints>

    @GET("discount-codes")
    suspend fun getDiscountCodes(
        @Header("api_key") apiKey: String? = AppFeatures.glowLoyaltyApiKey,
        @Header("api_secret") apiSecret: String? = AppFeatures.glowLoyaltyApiSecret,
        @Query("id") id: String
    ): Response<GlowLoyaltyDiscountCodes>
}
