/*
 * Wraps a downstream collector, posting the data of each successful action to the view model's
 * authenticate response before passing every action on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.orders

import kotlinx.coroutines.flow.FlowCollector
import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus
import com.bratelor.shopifymobileapp.repository.service.Action

class AuthenticateSuccessCollector<T: Any>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: OrderViewModel
) : FlowCollector<Action<T>> {
     override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            // Success without data posts nothing but is still forwarded.
            if(value.data != null) {
                viewModel._rpAuthenticateResponse.postValue(value.data!! as ApiStatus)
            }
        }
        downstream.emit(value)
    }

}
