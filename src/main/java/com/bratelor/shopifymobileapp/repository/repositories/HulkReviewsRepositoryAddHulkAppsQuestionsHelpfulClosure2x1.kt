/*
 * Packages a request that marks a question as helpful as a no-argument suspend function, so it can
 * be passed around and run later. Construction only stores the ids and body, and nothing goes over
 * the network until invoke.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryAddHulkAppsQuestionsHelpfulClosure2x1(
    private val repository: HulkReviewsRepository,
    private val customerId: String,
    private val questionId: String,
    private val body: HulkReviewsHelpfulRequestBody
) : suspend () -> Response<HulkQuestionHelpfulResponse> {

    /**
     * The API key and service are read at call time, so each invoke sends a fresh request with the
     * current key.
     */
    override suspend fun invoke(): Response<HulkQuestionHelpfulResponse> =
        repository.rest.hulkReviewService.addQuestionsHelpful(
            clientId = AppFeatures.hulkReviewAPIKey,
            customerId = customerId,
            questionId = questionId, body = body
        )
}
