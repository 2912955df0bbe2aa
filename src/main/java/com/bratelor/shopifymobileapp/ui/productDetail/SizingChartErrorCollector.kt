/*
 * Collector used by the sizing chart error lambda. It turns each Action.Error into an Exception on
 * the view model's shared error channel.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Reports errors, then always forwards the action downstream.
class SizingChartErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val productDetailsViewModel: ProductDetailsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error<*>) {
            // The Exception message is null when the error object is null or has no errorMessage.
            productDetailsViewModel._errorResponse.postValue(Exception(value.error?.errorMessage))
        }
        downstream.emit(value)
    }

}
