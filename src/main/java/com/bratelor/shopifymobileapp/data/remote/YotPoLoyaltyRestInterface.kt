/*
 * Declares Retrofit suspend calls to Yotpo's loyalty API that read a customer, campaigns and
 * redemption options, and that redeem points. Every call authenticates through the x-api-key and
 * x-guid headers. Their defaults are read from AppFeatures each time a call is made without them.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface YotPoLoyaltyRestInterface {

    /**
     * Retrofit leaves out a header whose value is null. If AppFeatures has no key or GUID, the
     * request goes out without it instead of failing locally.
     */
    @GET("api/v2/customers")
    suspend fun getCustomerDetails(
        @Header("x-api-key") apiKey: String? = AppFeatures.yotPoApiKey,
        @Header("x-guid") guid: String? = AppFeatures.yotPoGUID,
        @Query("customer_email") email: String
    ): Response<YotPoCustomer>

    @GET("api/v2/campaigns")
    suspend fun getActiveCampaigns(
        @Header("x-api-key") apiKey: String? = AppFeatures.yotPoApiKey,
        @Header("x-guid") guid: String? = AppFeatures.yotPoGUID,
        @Query("customer_email") email: String
    ): Response<ArrayList<YotPoActiveCampaign>>

    /**
     * Unlike the other reads, this call sends no customer_email query, only the two authentication
     * headers.
     */
    @GET("api/v2/redemption_options")
    suspend fun getRedemptionOptions(
        @Header("x-api-key") apiKey: String? = AppFeatures.yotPoApiKey,
        @Header("x-guid") guid: String? = AppFeatures.yotPoGUID
    ): Response<ArrayList<YotPoRedemptionOption>>

    @POST("api/v2/redemptions")
    suspend fun redeemPoints(
        @Header("x-api-key") apiKey: String? = AppFeatures.yotPoApiKey,
        @Header("x-guid") guid: String? = AppFeatures.yotPoGUID,
        @Body redeemPointsRequestBody: YotPoRedeemPointsRequestBody
    ): Response<YotPoRedeemPointsResponse>
}
