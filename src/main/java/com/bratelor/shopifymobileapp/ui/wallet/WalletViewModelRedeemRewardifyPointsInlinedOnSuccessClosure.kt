/*
 * Runs as a suspend collector body that re-emits the redeem flow, letting the wallet view model
 * see successful redemptions without the downstream collector losing any action.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every action downstream; a successful redeem response is also posted to the view model's live data.
class WalletViewModelRedeemRewardifyPointsInlinedOnSuccessClosure(
    private val transform: Flow<Action<RewardifyRedeemResponse>>,
    private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<RewardifyRedeemResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Action<RewardifyRedeemResponse>>) {
        transform.collect { result ->
            if (result is Action.Success) {
                // A success whose data is null is still emitted but never posted.
                result.data?.let {
                    viewModel._rewardifyRedeemPointsResponseLiveData.postValue(it)
                }
            }
            // Emission follows the post, so the live data update is already requested when the
            // downstream collector receives the same success.
            collector.emit(result)
        }
    }
}
