/*
 * Re-collects a discount-list action flow for a downstream collector, posting each error's payload
 * to the view model's error response.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.repository.service.Action
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletViewModelGetRewardifyDiscountsInlinedOnErrorClosure(
    private val flow: Flow<Action<ArrayList<RewardifyDiscountItem>>>,
    private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<ArrayList<RewardifyDiscountItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<ArrayList<RewardifyDiscountItem>>>) {
        // Loading and success actions pass straight through, while an error is posted first and
        // then forwarded too, so downstream still sees it.
        flow.collect(DiscountsErrorCollector(collector, viewModel))
    }
}
