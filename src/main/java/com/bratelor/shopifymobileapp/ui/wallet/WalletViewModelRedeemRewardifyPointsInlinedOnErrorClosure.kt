/*
 * Collects a flow of RewardifyRedeemResponse actions through a RedeemErrorCollector. Errors reach
 * the view model's _errorResponse, and every action reaches the collector passed to invoke. Each
 * call to invoke collects thisTransform again.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WalletViewModelRedeemRewardifyPointsInlinedOnErrorClosure(
  private val thisTransform: Flow<Action<RewardifyRedeemResponse>>,
  private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<RewardifyRedeemResponse>>) -> Unit {

  override suspend fun invoke(flow: FlowCollector<Action<RewardifyRedeemResponse>>) {
    thisTransform.collect(RedeemErrorCollector(flow, viewModel))
  }
}
