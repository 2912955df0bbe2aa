/*
 * Posts the showLoader flag of each Loading action to the view model's loader LiveData, then
 * forwards every action unchanged to the wrapped collector.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class TransactionsOnLoadingCollector<T>(
    private val collector: FlowCollector<Action<T>>,
    private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Loading)
            viewModel._loaderLiveData.postValue(value.showLoader)
        collector.emit(value)
    }
}
