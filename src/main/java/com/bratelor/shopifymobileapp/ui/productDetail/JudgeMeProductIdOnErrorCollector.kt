/*
 * Wraps a flow collector so each Action.Error first posts a message-less Throwable to the reviews
 * error LiveData.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class JudgeMeProductIdOnErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: ProductDetailsViewModel
) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        (value as? Action.Error)?.apply {
            viewModel._reviewsErrorResponse.postValue(Throwable())
        }
        // Every value, error or not, is then forwarded unchanged and in order.
        downstream.emit(value)
    }
}
