/*
 * Wraps three review-service REST calls in cold flows that emit Action values for collectors. Each
 * method runs its call through safeApiCall2 from BaseApiResponse and emits what that returns. Only
 * review creation brackets the result with Loading(true) and Loading(false). Nothing is requested
 * until a flow is collected, and each new collection repeats the request.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.remote.JudgeMeRestInterface
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JudgeMeRepositoryImpl(private val apiService: JudgeMeRestInterface) : BaseApiResponse(),
    JudgeMeRepository {

    override fun createAJudgeMeReview(body: JudgeMeCreateReviewRequestBody): Flow<Action<JudgeMeReviewCreateResponse>> =
        flow {
            // Collectors see Loading(true), then the call's result, then Loading(false). The last
            // one is emitted only if safeApiCall2 returns normally rather than throwing.
            emit(Action.Loading(true))

            val response = safeApiCall2 {
                apiService.createAJudgeMeReview(judgeMeCreateReviewBody = body)
            }

            emit(response)
            emit(Action.Loading(false))
        }

    override fun getJudgeMeProductId(handle: String?): Flow<Action<JudgeMeProductIdResponse>> =
        flow {

            // No Loading states are emitted here, so each collection yields exactly one value.
            val response = safeApiCall2 {
                apiService.getJudgeMeProductId(
                    handle = handle
                )
            }

            emit(response)
        }

    override fun getJudgeMeProductReviews(
        perPage: String?,
        page: String?,
        judgeMeProductId: String?
    ): Flow<Action<JudgeMeReviewModel>> =
        flow {

            val response = safeApiCall2 {
                // perPage, page and the product id are passed through unchanged, including nulls.
                apiService.getJudgeMeProductReviews(
                    per_page = perPage,
                    productId = judgeMeProductId,
                    page = page
                )
            }

            emit(response)
        }

}
