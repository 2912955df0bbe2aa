/*
 * Passes every action on unchanged; a Success with non-null data first posts a fixed thank-you
 * message to _restockRocketResponse, while a Success with null data posts nothing.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class RestockRocketSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val pdvm: ProductDetailsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            val response = value.data
            if (response != null) {
                pdvm._restockRocketResponse.postValue("Thank you! We will notify you when the product is available.")
            }
        }
        downstream.emit(value)
    }
}
