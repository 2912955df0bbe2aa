package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts error responses to the view model, then passes every action on downstream.
class DiscountsErrorCollector<T>(
    private val flowEmitter: FlowCollector<Action<T>>,
    private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error)
            // postValue delivers on the main thread later, so observers may see this error after
            // downstream has already received it.
            viewModel._errorResponse.postValue(
                value.error
            )
        flowEmitter.emit(value)
    }
}
