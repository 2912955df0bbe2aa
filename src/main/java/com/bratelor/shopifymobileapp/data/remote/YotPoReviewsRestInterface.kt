/*
 * Declares Retrofit calls that post a Yotpo review and fetch one product's reviews. The create
 * call sends no header or key parameter, only its body.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface YotPoReviewsRestInterface {

    @POST("v1/widget/reviews")
    suspend fun createYotPoReview(
        @Body request: YotPoCreateReviewRequestBody
    ): Response<ResponseBody>

    /**
     * Both values fill URL path segments, and Retrofit throws on a null path value. A missing key
     * or product id therefore fails before any request is sent.
     */
    @GET("v1/widget/{api_key}/products/{product_id}/reviews.json")
    suspend fun getYotPoReviewsOfAProduct(
        @Path("api_key") apiKey: String? = AppFeatures.yotPoAPIKey,
        @Path("product_id") product_id: String?
    ): Response<YotPoReviewForProductModel>
}
