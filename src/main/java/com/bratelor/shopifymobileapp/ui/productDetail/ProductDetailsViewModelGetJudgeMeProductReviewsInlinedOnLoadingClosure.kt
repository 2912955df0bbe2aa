/*
 * Builds a flow body that collects each Judge.me review action from source through a
 * JudgeMeProductIdOnLoadingCollector, giving it the downstream collector and the view model.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelGetJudgeMeProductReviewsInlinedOnLoadingClosure(
    private val source: Flow<Action<JudgeMeReviewModel>>,
    private val viewModel: ProductDetailsViewModel
) : suspend (FlowCollector<Action<JudgeMeReviewModel>>) -> Unit {

    /**
     * Returns only after source finishes.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<JudgeMeReviewModel>>) =
        source.collect(JudgeMeProductIdOnLoadingCollector(downstream, viewModel))
}
