/*
 * Merges several Action flows into one redeem-reward flow, mapping each flow's latest data through
 * the view model's rewards mapper and concatenating the results.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class RewardsViewModelGetGlowRedeemInfoInvokeSuspendInlinedCombineClosure1x1(
    private val flows: Array<Flow<Action<*>>>,
    private val viewModel: RewardsViewModel
) : Flow<List<RewardRedeemObject>> {
    override suspend fun collect(collector: FlowCollector<List<RewardRedeemObject>>) =
        combine(*flows) {
            val list = arrayListOf<RewardRedeemObject>()
            // Results keep the order of the flows array; for example, mapped lists of 2 and 3
            // items from two flows give one 5-item list.
            it.forEach { action ->
                list.addAll(viewModel.rewardsMapper.toRewardRedeemList(action.data))
            }
            list
        }.collect(collector)
}
