/*
 * Wraps a redeem-options flow as a suspend block that takes a collector: calling it collects
 * transformFlow through a RedeemInfoErrorCollector, which posts errors to the view model and
 * forwards every action to the given collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ======>> TransformObject <<======
 * ======>> Responsible to  provide error state for redeem info data of yotpo <<======
 */
class RewardsViewModelGetYotPoRedeemInfoInlinedOnErrorClosure(
    private val transformFlow: Flow<Action<ArrayList<YotPoRedemptionOption>>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<ArrayList<YotPoRedemptionOption>>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<ArrayList<YotPoRedemptionOption>>>) {
        // Only Error actions are handled at this stage, and emitter receives every action as the
        // next stage.
        transformFlow.collect(RedeemInfoErrorCollector(emitter, viewModel))
    }
}
