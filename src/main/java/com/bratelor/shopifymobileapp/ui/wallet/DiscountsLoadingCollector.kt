package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts the loader state to the view model, then passes every action on downstream.
class DiscountsLoadingCollector<T>(
    private val flowEmitter: FlowCollector<Action<T>>,
    private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // Only Loading actions touch the loader. showLoader is posted as given, so hiding the
        // loader takes a separate Loading action.
        if (value is Action.Loading) viewModel._loaderLiveData.postValue(value.showLoader)
        flowEmitter.emit(value)
    }
}
