/*
 * Reads and creates product reviews on a remote reviews service. The two GET calls default
 * shop_domain to BaseApplication.DEV_URL and api_token to AppFeatures.judgeMeToken, and Kotlin
 * evaluates these defaults on every call. Retrofit leaves out any @Query whose value is null, so
 * optional arguments that stay null are simply absent from the URL.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JudgeMeRestInterface {

    /**
     * per_page and page are Strings rather than Ints. Passing null for them, or for productId,
     * drops that parameter entirely.
     */
    @GET("reviews")
    suspend fun getJudgeMeProductReviews(
        @Query("shop_domain") shopDomain: String = BaseApplication.DEV_URL,
        @Query("api_token") apiToken: String? = AppFeatures.judgeMeToken,
        @Query("per_page") per_page: String? = null,
        @Query("page") page: String? = null,
        @Query("product_id") productId: String?=null
    ): Response<JudgeMeReviewModel>

    /**
     * Sends no query parameters or default credentials; everything travels in the JSON body.
     */
    @POST("reviews")
    suspend fun createAJudgeMeReview(
        @Body judgeMeCreateReviewBody: JudgeMeCreateReviewRequestBody
    ): Response<JudgeMeReviewCreateResponse>

    /**
     * The path holds a fixed product segment, and the product is chosen by the handle query. A
     * null handle omits it.
     */
    @GET("products/100/")
    suspend fun getJudgeMeProductId(
        @Query("shop_domain") shopDomain: String = BaseApplication.DEV_URL,
        @Query("api_token") apiToken: String? = AppFeatures.judgeMeToken,
        @Query("handle") handle: String?
    ): Response<JudgeMeProductIdResponse>
}
