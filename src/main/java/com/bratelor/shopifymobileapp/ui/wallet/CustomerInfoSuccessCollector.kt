package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts a successfully loaded customer account to the view model, then passes every action on downstream.
class CustomerInfoSuccessCollector<T>(
    private val flowEmitter: FlowCollector<Action<T>>,
    private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success)
            value.data?.let {
                // A Success with null data posts nothing. Non-null data must be a
                // RewardifyCustomerAccount for any T, or the cast throws ClassCastException.
                viewModel._rewardifyCustomerLiveData.postValue(value.data as RewardifyCustomerAccount)
            }
        flowEmitter.emit(value)
    }
}
