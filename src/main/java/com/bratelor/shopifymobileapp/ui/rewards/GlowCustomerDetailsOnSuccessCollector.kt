/*
 * Forwards every Action to a downstream collector, first publishing each successful payload as the
 * rewards view model's loyalty user.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class GlowCustomerDetailsOnSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // Failed or data-less actions skip publishing but are still forwarded.
        if (value is Action.Success) value.data?.let {
            viewModel._glowLoyaltyUserLiveData.postValue(it as GlowLoyaltyUser)
        }
        downstream.emit(value)
    }
}
