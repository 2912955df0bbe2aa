/*
 * Delivers a JudgeMeProductIdResponse to the activity's handleJudgeMeIdResponse without changing
 * it.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse

internal class ProductDetailActivityListenToViewModelClosure13(private val receiver: Any?) : (JudgeMeProductIdResponse) -> Unit {
    /**
     * The receiver is typed Any?, so correctness rests on this cast to ProductDetailActivity
     * succeeding.
     */
    override fun invoke(response: JudgeMeProductIdResponse) {
        (receiver as ProductDetailActivity).handleJudgeMeIdResponse(response)
    }
}
