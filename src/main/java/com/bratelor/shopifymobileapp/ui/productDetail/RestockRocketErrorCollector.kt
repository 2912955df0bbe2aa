/*
 * Forwards each action downstream after first posting, for errors only, an Exception carrying the
 * error's errorMessage to _errorResponse; a null error yields an Exception with a null message.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class RestockRocketErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val pdvm: ProductDetailsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            val params = value.error?.errorMessage
            pdvm._errorResponse.postValue(Exception(params))
        }
        downstream.emit(value)
    }
}
