/*
 * Invoked with a downstream collector, collects the source flow through
 * YotPoRedeemInfoSuccessCollector, so each redemption-option action updates the view model's
 * redeem list before it is passed on.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import com.bratelor.shopifymobileapp.repository.service.Action

// Re-emits the source flow through a collector that handles the success case.
class RewardsViewModelGetYotPoRedeemInfoInlinedOnSuccessClosure(private val transform: Flow<Action<ArrayList<YotPoRedemptionOption>>>, private val viewModel: RewardsViewModel) :
    suspend (FlowCollector<Action<ArrayList<YotPoRedemptionOption>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<ArrayList<YotPoRedemptionOption>>>) {
        // Suspends until the source completes, and action order is kept because each action is
        // forwarded inside the wrapper's emit.
        transform.collect(YotPoRedeemInfoSuccessCollector(collector, viewModel))
    }
}
