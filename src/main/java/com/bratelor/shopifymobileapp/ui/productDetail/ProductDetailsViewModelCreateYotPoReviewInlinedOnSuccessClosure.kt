/*
 * Wraps an upstream flow of raw-body review actions as a flow body: a success carrying a non-null
 * body posts a fixed confirmation text to the shared review message, and every action is then
 * re-emitted unchanged downstream.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a submitted review when a successful action carries data, then passes every action on.
 */
class ProductDetailsViewModelCreateYotPoReviewInlinedOnSuccessClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val viewModel: ProductDetailsViewModel,
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<ResponseBody>>) {
        upstream.collect { action ->
            if (action is Action.Success) {
                // A success with a null body is forwarded without posting any text.
                action.data?.let {
                    viewModel._reviewsResponse.postValue("Review submitted successfully")
                }
            }
            collector.emit(action)
        }
    }
}
