/*
 * Wraps a downstream collector for the review flow and posts a message-less Throwable to the
 * reviews error channel on errors.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Reports review errors, then always forwards the action downstream.
class ProductDetailsViewModelGetYotPoReviewsOfAProductInlinedOnErrorClosure1x1<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val productDetailsViewModel: ProductDetailsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // Matches any Action.Error regardless of its type argument. The error's contents are not
        // read.
        if (value is Action.Error<*>) {
            productDetailsViewModel._reviewsErrorResponse.postValue(Throwable())
        }
        downstream.emit(value)
    }

}
