/*
 * Exposes a flow of redeem-entry lists. On collection, it combines the given flows and maps each
 * latest set of responses through redeemInfoOf.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class RewardsViewModelGetGrowaveRedeemInfoInvokeSuspendInlinedCombineClosure1x1(
    private val flows: Array<out Flow<GrowaveResponse<*>?>>,
) : Flow<List<RewardRedeemObject>> {
    override suspend fun collect(collector: FlowCollector<List<RewardRedeemObject>>) =
        combine(*flows) { redeemInfoOf(it) }.collect(collector)
}
