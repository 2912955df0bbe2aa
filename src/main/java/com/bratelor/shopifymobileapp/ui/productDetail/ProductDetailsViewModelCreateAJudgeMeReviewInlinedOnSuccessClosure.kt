/*
 * Wraps an upstream flow of review-creation actions as a flow body: each action is collected, a
 * success with non-null data posts a fixed confirmation text to the view model's review message,
 * and the action is then re-emitted unchanged downstream.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a submitted review when a successful action carries data, then passes every action on.
 */
class ProductDetailsViewModelCreateAJudgeMeReviewInlinedOnSuccessClosure(
    private val upstream: Flow<Action<JudgeMeReviewCreateResponse>>,
    private val viewModel: ProductDetailsViewModel,
) : suspend (FlowCollector<Action<JudgeMeReviewCreateResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<JudgeMeReviewCreateResponse>>) {
        upstream.collect { action ->
            if (action is Action.Success) {
                // A success whose data is null posts nothing but is still forwarded.
                action.data?.let {
                    viewModel._reviewsResponse.postValue("Review submitted successfully")
                }
            }
            // Emitting after the post keeps the downstream order identical to the upstream order,
            // non-success actions included.
            collector.emit(action)
        }
    }
}
