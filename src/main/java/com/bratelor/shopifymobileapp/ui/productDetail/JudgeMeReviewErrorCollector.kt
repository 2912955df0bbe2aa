/*
 * Forwards every action to the downstream collector, first posting a fixed retry message to the
 * view model's review response whenever the action is an error.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class JudgeMeReviewErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val pdvm: ProductDetailsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            value.error
            pdvm._reviewsResponse.postValue("Review not submitted, please try again later")
        }
        downstream.emit(value)
    }
}
