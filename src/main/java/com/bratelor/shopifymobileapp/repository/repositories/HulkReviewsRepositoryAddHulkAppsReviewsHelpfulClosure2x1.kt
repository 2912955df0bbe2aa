/*
 * Holds the customer, review id and body for a helpful vote on a review, and sends them only when
 * invoked. The result comes back as the raw Retrofit response.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryAddHulkAppsReviewsHelpfulClosure2x1(
    private val repository: HulkReviewsRepository,
    private val customerId: String,
    private val reviewId: String,
    private val body: HulkReviewsHelpfulRequestBody
) : suspend () -> Response<HulkReviewHelpfulResponse> {

    /**
     * An HTTP error status comes back inside the Response, not as an exception, so check
     * isSuccessful before reading the body.
     */
    override suspend fun invoke(): Response<HulkReviewHelpfulResponse> =
        repository.rest.hulkReviewService.addReviewsHelpful(
            clientId = AppFeatures.hulkReviewAPIKey,
            customerId = customerId,
            reviewId = reviewId, body = body
        )
}
