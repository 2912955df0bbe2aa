/*
 * Makes the reviews request's flow also feed the view model's reviews LiveData, while the same
 * actions pass on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Posts the Judge.me reviews of a successful action, then forwards every action downstream.
class ProductDetailsViewModelGetJudgeMeProductReviewsInlinedOnSuccessClosure(
    private val source: Flow<Action<JudgeMeReviewModel>>,
    private val viewModel: ProductDetailsViewModel
) : suspend (FlowCollector<Action<JudgeMeReviewModel>>) -> Unit {

    override suspend fun invoke(downstream: FlowCollector<Action<JudgeMeReviewModel>>) =
        source.collect { value ->
            if (value is Action.Success) {
                // postValue works from any thread and delivers later on the main thread, so
                // several quick posts may reach observers only as the last one.
                viewModel._getJudgeMeReviewsResponse.postValue(value.data)
            }
            downstream.emit(value)
        }
}
