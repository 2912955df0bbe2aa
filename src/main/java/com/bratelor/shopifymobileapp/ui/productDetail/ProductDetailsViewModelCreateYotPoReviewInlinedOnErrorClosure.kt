/*
 * Wraps an upstream flow of raw-body review actions as a flow body that posts a fixed failure text
 * to the shared review message for each error action, then forwards every action downstream.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failed review on error actions, then passes every action on.
 */
class ProductDetailsViewModelCreateYotPoReviewInlinedOnErrorClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val viewModel: ProductDetailsViewModel,
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<ResponseBody>>) {
        upstream.collect { action ->
            if (action is Action.Error) {
                // The error value is not read; the let only scopes the post, so it runs for every
                // error action.
                action.error.let {
                    viewModel._reviewsResponse.postValue("Review not submitted, please try again later")
                }
            }
            // Errors are forwarded too, so downstream handlers still see them.
            collector.emit(action)
        }
    }
}
