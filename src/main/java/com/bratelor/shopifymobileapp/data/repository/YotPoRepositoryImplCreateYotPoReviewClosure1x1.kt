/*
 * Packs a review-creation call into a suspending function taking no arguments; each invoke sends
 * the same captured body through the repository's reviewsService.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class YotPoRepositoryImplCreateYotPoReviewClosure1x1(
    val repository: YotPoRepositoryImpl,
    val body: YotPoCreateReviewRequestBody
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        repository.reviewsService.createYotPoReview(request = body)
}
