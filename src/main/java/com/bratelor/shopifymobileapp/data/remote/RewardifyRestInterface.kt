/*
 * Calls a rewards service that uses an OAuth client-credentials flow. getToken posts form fields,
 * and the other four methods send an authorization header built by getToBearerToken from
 * AppFeatures.rewardifyAccessToken. That default is read on each call, so a token stored there
 * later is used without rebuilding the interface. Every per-customer call places customerId in the
 * path.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.commons.extensions.getToBearerToken
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemRequestBody
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTokenResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardifyRestInterface {

    @FormUrlEncoded
    @POST("oauth/v2/token")
    suspend fun getToken(
        @Field("grant_type") grantType: String = "client_credentials",
        @Field("client_id") clientId: String? = AppFeatures.rewardifyClientId,
        @Field("client_secret") clientSecret: String? = AppFeatures.rewardifyClientSecret
    ): Response<RewardifyTokenResponse>

    @GET("customer/{customerId}/account")
    suspend fun getAccountInfo(
        @Header("authorization") bearerToken: String = AppFeatures.rewardifyAccessToken.getToBearerToken(),
        @Path("customerId") customerId: String?
    ): Response<RewardifyCustomerAccount>

    /**
     * The caller must pass page, and itemsPerPage defaults to 20 discounts per page.
     */
    @GET("customer/{customerId}/discounts")
    suspend fun getDiscounts(
        @Header("authorization") bearerToken: String = AppFeatures.rewardifyAccessToken.getToBearerToken(),
        @Path("customerId") customerId: String?,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 20
    ): Response<ArrayList<RewardifyDiscountItem>>

    /**
     * Defaults to 50 items per page, larger than the discounts listing above. A page past the end
     * comes back as whatever list the server returns.
     */
    @GET("customer/{customerId}/account/transactions")
    suspend fun getTransactions(
        @Header("authorization") bearerToken: String = AppFeatures.rewardifyAccessToken.getToBearerToken(),
        @Path("customerId") customerId: String?,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 50
    ): Response<ArrayList<RewardifyTransaction>>

    /**
     * Sends the redeem details as a JSON body with the same bearer header and customer path as the
     * reads above.
     */
    @POST("customer/{customerId}/account/redeem")
    suspend fun redeemPoints(
        @Header("authorization") bearerToken: String = AppFeatures.rewardifyAccessToken.getToBearerToken(),
        @Path("customerId") customerId: String?,
        @Body body: RewardifyRedeemRequestBody
    ): Response<RewardifyRedeemResponse>

}
