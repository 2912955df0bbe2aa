/*
 * Posts the list carried by each Success to the view model's discounts LiveData, then passes every
 * action on unchanged to the wrapped collector.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class DiscountsOnSuccessCollector<T>(
    private val collector: FlowCollector<Action<T>>,
    private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            (value.data as ArrayList<RewardifyDiscountItem>?)?.let { response ->
                viewModel._rewardifyDiscountsResponseLiveData.postValue(response)
            }
        }
        // Forwarding happens after the post and for every action kind, so a Success with null data
        // is still passed on, just without a post.
        collector.emit(value)
    }
}
