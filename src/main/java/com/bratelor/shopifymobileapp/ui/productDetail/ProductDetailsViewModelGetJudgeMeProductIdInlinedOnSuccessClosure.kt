/*
 * Builds a flow body that, when invoked, collects every Judge.me product-id action from source.
 * Each action goes through ProductDetailsViewModelGetJudgeMeProductIdInlinedOnSuccessClosure1x1,
 * which is given the downstream collector and the view model.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelGetJudgeMeProductIdInlinedOnSuccessClosure(
    private val source: Flow<Action<JudgeMeProductIdResponse>>,
    private val viewModel: ProductDetailsViewModel
) : suspend (FlowCollector<Action<JudgeMeProductIdResponse>>) -> Unit {

    /**
     * Suspends until source completes or fails; a failure propagates to the caller.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<JudgeMeProductIdResponse>>) =
        source.collect(ProductDetailsViewModelGetJudgeMeProductIdInlinedOnSuccessClosure1x1(downstream, viewModel))
}
