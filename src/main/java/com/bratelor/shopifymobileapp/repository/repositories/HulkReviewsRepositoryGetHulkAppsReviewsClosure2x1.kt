/*
 * Fetches one page of reviews for a product and customer. The arguments are fixed at construction,
 * and the request is sent each time the object is invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryGetHulkAppsReviewsClosure2x1(
    private val repository: HulkReviewsRepository,
    private val customerId: String,
    private val productId: String,
    private val page: Int
) : suspend () -> Response<HulkReviewResponse> {

    /**
     * This has the same shape as the questions page call, but returns a different response type.
     */
    override suspend fun invoke(): Response<HulkReviewResponse> =
        repository.rest.hulkReviewService.getHulkAppsReviews(
            clientId = AppFeatures.hulkReviewAPIKey,
            customerId = customerId,
            productId = productId,
            pageNo = page
        )
}
