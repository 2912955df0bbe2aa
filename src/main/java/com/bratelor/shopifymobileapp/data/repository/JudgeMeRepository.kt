package com.bratelor.shopifymobileapp.data.repository

import ab.f_2
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Action

interface JudgeMeRepository {
    fun getJudgeMeProductReviews(
        productId: String? = null,
        page: String? = null,
        perPage: String? = null,
    ): f_2<Action<JudgeMeReviewModel>>

    fun getJudgeMeProductId(productId: String): f_2<Action<JudgeMeProductIdResponse>>
    fun createAJudgeMeReview(request: JudgeMeCreateReviewRequestBody)
    : f_2<Action<JudgeMeReviewCreateResponse>>
}
