/*
 * Defers creating a question for a customer. The request body is captured at construction and
 * posted on each invoke, and the result is returned as an unparsed Retrofit response.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryCreateHulkAppsQuestionClosure2x1(
    private val repository: HulkReviewsRepository,
    private val customerId: String,
    private val body: CreateHulkAppsQuestionRequestBody
) : suspend () -> Response<HulkReviewCreateResponse> {

    /**
     * Invoking twice sends two create requests, so a caller that retries it may create duplicate
     * questions.
     */
    override suspend fun invoke(): Response<HulkReviewCreateResponse> =
        repository.rest.hulkReviewService.createHulkAppsQuestion(
            clientId = AppFeatures.hulkReviewAPIKey,
            customerId = customerId,
            body = body
        )
}
