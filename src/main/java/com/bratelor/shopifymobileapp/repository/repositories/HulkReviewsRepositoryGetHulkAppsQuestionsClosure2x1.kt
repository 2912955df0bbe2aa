/*
 * Fetches one page of questions for a product and customer, wrapped as a suspend function that
 * sends the request only when invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryGetHulkAppsQuestionsClosure2x1(
    private val repository: HulkReviewsRepository,
    private val customerId: String,
    private val productId: String,
    private val page: Int
) : suspend () -> Response<HulkAppsQuestionsResponse> {

    /**
     * The page number is passed through unchanged as pageNo and is not checked here.
     */
    override suspend fun invoke(): Response<HulkAppsQuestionsResponse> =
        repository.rest.hulkReviewService.getHulkAppsQuestions(
            clientId = AppFeatures.hulkReviewAPIKey,
            customerId = customerId,
            productId = productId,
            pageNo = page
        )
}
