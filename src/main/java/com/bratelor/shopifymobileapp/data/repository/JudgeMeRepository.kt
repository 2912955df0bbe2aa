/*
 * Declares the review operations, each returning a Flow of Action values typed by its response
 * model, so callers collect results rather than getting a direct return value.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Action

interface JudgeMeRepository {
    /**
     * Paging values are Strings, and every argument defaults to null, so callers may omit any of
     * them.
     */
    fun getJudgeMeProductReviews(
        perPage: String? = null,
        page: String? = null,
        judgeMeProductId: String? = null,
    ): Flow<Action<JudgeMeReviewModel>>

    fun getJudgeMeProductId(productId: String?): Flow<Action<JudgeMeProductIdResponse>>
    /**
     * Takes one complete request body rather than separate fields.
     */
    fun createAJudgeMeReview(request: JudgeMeCreateReviewRequestBody)
    : Flow<Action<JudgeMeReviewCreateResponse>>
}
