/*
 * A suspend function over a collector: invoking it collects the upstream transactions flow through
 * a TransactionsOnLoadingCollector, so the view model gets each loader flag while the given
 * collector still receives every action.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletViewModelGetRewardifyTransactionsInlinedOnLoadingClosure(
    private val upstream: Flow<Action<ArrayList<RewardifyTransaction>>>,
    private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<ArrayList<RewardifyTransaction>>>) -> Unit {
    /**
     * Suspends until upstream completes, and each call collects upstream again; an exception from
     * upstream or from either collector ends collection and reaches the caller.
     */
    override suspend fun invoke(collector: FlowCollector<Action<ArrayList<RewardifyTransaction>>>) =
        upstream.collect(TransactionsOnLoadingCollector(collector, viewModel))
}
