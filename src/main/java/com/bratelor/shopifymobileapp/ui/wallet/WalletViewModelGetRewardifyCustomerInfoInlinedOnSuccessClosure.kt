/*
 * Re-collects a customer-account action flow for a downstream collector, posting each non-null
 * success payload to the view model as the loaded account.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletViewModelGetRewardifyCustomerInfoInlinedOnSuccessClosure(
    private val flow: Flow<Action<RewardifyCustomerAccount>>,
    private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<RewardifyCustomerAccount>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<RewardifyCustomerAccount>>) {
        // A success with null data is only forwarded; otherwise the account is posted before the
        // action goes downstream.
        flow.collect(CustomerInfoSuccessCollector(collector, viewModel))
    }
}
