/*
 * Relays a JudgeMeReviewModel to handleJudgeMeReviewsResponse on the held activity.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel

internal class ProductDetailActivityListenToViewModelClosure14(private val receiver: Any?) : (JudgeMeReviewModel) -> Unit {
    /**
     * The cast happens on each call; a receiver of any other type throws.
     */
    override fun invoke(model: JudgeMeReviewModel) {
        (receiver as ProductDetailActivity).handleJudgeMeReviewsResponse(model)
    }
}
