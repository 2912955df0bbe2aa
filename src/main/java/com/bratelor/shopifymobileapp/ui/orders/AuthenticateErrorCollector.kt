/*
 * Wraps a downstream collector, reporting each error action to the view model before passing every
 * action on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.orders

import kotlinx.coroutines.flow.FlowCollector
import com.bratelor.shopifymobileapp.repository.service.Action

class AuthenticateErrorCollector<T: Any>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: OrderViewModel
) : FlowCollector<Action<T>> {
     override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            // A null error gives an exception whose message is null.
            viewModel._errorResponse.postValue( Exception(value.error?.errorMessage))
        }
        downstream.emit(value)
    }

}
