/*
 * Publishes the redeemed-points payload of a successful action to the view model's LiveData, then
 * forwards every action, whatever its kind, to the downstream collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.repository.service.Action

// Posts the redeemed points of a successful action, then forwards the action downstream.
class RewardsViewModelRedeemGlowLoyaltyPointsInlinedOnSuccessClosure1x1<T>(private val collector: FlowCollector<Action<T>>, private val viewModel: RewardsViewModel) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        (value as? Action.Success)?.data?.let {
            // A Success whose data is null posts nothing, but the action is still forwarded below.
            val glowLoyaltyRedeemPoints = it as GlowLoyaltyRedeemPoints
            viewModel._glowRedeemPointsLiveData.postValue(glowLoyaltyRedeemPoints)
        }
        return collector.emit(value)
    }
}
