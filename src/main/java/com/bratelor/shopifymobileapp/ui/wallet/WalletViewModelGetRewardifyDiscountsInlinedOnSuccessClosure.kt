/*
 * A suspend function over a collector: invoking it collects the upstream discounts flow through a
 * DiscountsOnSuccessCollector, so the view model gets each Success list while the given collector
 * still receives every action.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletViewModelGetRewardifyDiscountsInlinedOnSuccessClosure(
    private val upstream: Flow<Action<ArrayList<RewardifyDiscountItem>>>,
    private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<ArrayList<RewardifyDiscountItem>>>) -> Unit {
    /**
     * Suspends until upstream completes, and each call collects upstream again; an exception from
     * upstream or from either collector ends collection and reaches the caller.
     */
    override suspend fun invoke(collector: FlowCollector<Action<ArrayList<RewardifyDiscountItem>>>) =
        upstream.collect(DiscountsOnSuccessCollector(collector, viewModel))
}
