/*
 * Posts the transaction list from each Success action to the view model's transactions LiveData,
 * then passes every action on to the wrapped collector.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class TransactionsOnSuccessCollector<T>(
    private val collector: FlowCollector<Action<T>>,
    private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // A Success with null data posts nothing but is still forwarded; postValue hands the list
        // to the main thread, so only the latest of rapid posts may reach observers.
        if (value is Action.Success) {
            (value.data as ArrayList<RewardifyTransaction>?)?.let { response ->
                viewModel._rewardifyTransactionsLiveData.postValue(response)
            }
        }
        collector.emit(value)
    }
}
