/*
 * Declares the Retrofit calls to the Growave API: a client-credentials token request, then lookups
 * for the customer, referral program, activity, discounts and rules, plus two write calls that
 * redeem points and earn rewards. Every call except the token request sends an Authorization
 * header built from AppFeatures.growaveToken through toBearerToken. That default is read when each
 * call is made, so a token must be in place there before those calls run. Replies to those calls
 * come wrapped in GrowaveResponse, and all results stay raw Retrofit Responses for callers to
 * check.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.commons.extensions.toBearerToken
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveDiscount
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarnRewardsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarningRule
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveReferral
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveSpendingRule
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveTokenResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GrowaveRestInterface {
    /**
     * Sends the credentials as a form-encoded body, in the shape a client_credentials grant takes.
     * The scope value is a space-separated list of the permissions requested for the token, and a
     * null client id or secret is dropped from the form.
     */
    @FormUrlEncoded
    @POST("access_token")
    suspend fun obtainToken(
        @Field("client_id") clientId: String? = AppFeatures.growaveClientId,
        @Field("client_secret") clientSecret: String? = AppFeatures.growaveClientSecret,
        @Field("grant_type") grantType: String = "client_credentials",
        @Field("scope") scope: String = "read_user write_user read_wishlist write_wishlist read_review write_review read_gallery read_reward write_reward app_install"
    ): Response<GrowaveTokenResponse>

    /**
     * Finds the Growave user by email. A caller can pass authorization explicitly to use a token
     * other than the one AppFeatures holds.
     */
    @GET("users/search")
    suspend fun getCustomerDetails(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Query("email") email: String
    ): Response<GrowaveResponse<GrowaveCustomerData>>

    @GET("reward/referral")
    suspend fun getReferralProgram(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Query("email") email: String
    ): Response<GrowaveResponse<GrowaveReferral>>

    @GET("reward/users-activities")
    suspend fun getCustomerActivities(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Query("email") email: String
    ): Response<GrowaveResponse<ArrayList<GrowaveUserActivity>>>

    @GET("reward/discounts")
    suspend fun getDiscounts(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Query("email") email: String
    ): Response<GrowaveResponse<ArrayList<GrowaveDiscount>>>

    /**
     * show_all defaults to true here but to false in getEarningRules, so the two rule requests
     * differ in that flag unless callers pass it.
     */
    @GET("reward/spendingRules")
    suspend fun getSpendingRules(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Query("show_all") showAll: Boolean = true
    ): Response<GrowaveResponse<ArrayList<GrowaveSpendingRule>>>

    /**
     * The redeem details travel as the request body, serialized by whatever converter the Retrofit
     * instance uses.
     */
    @POST("reward/redeem")
    suspend fun redeemPoints(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Body body: GrowaveRedeemPointsRequestBody
    ): Response<GrowaveResponse<GrowaveRedeemPointsResponse>>

    @GET("reward/earningRules")
    suspend fun getEarningRules(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Query("show_all") showAll: Boolean = false,
        @Query("email") email: String
    ): Response<GrowaveResponse<ArrayList<GrowaveEarningRule>>>

    /**
     * The reply payload is typed only as Any inside GrowaveResponse, so callers get no typed
     * result fields beyond the envelope and the HTTP status.
     */
    @POST("reward/earn")
    suspend fun earnReward(
        @Header("Authorization") authorization: String = AppFeatures.growaveToken.toBearerToken,
        @Body body: GrowaveEarnRewardsRequestBody
    ): Response<GrowaveResponse<Any>>



}
