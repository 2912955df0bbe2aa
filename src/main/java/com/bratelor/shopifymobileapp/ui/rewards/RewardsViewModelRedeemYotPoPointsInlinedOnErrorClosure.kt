/*
 * Acts as a suspending function value: given a downstream collector, it collects the wrapped
 * redeem flow into a RewardsViewModelRedeemYotPoPointsInlinedOnErrorClosure1x1 built from that
 * collector and the view model. Nothing is collected until it is invoked.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream redeem flow and hands each action to the error-handling collector. */
class RewardsViewModelRedeemYotPoPointsInlinedOnErrorClosure(
    private val transform: Flow<Action<YotPoRedeemPointsResponse>>,
    private val viewModel: RewardsViewModel,
) : suspend (FlowCollector<Action<YotPoRedeemPointsResponse>>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Action<YotPoRedeemPointsResponse>>,
    ) {
        // Suspends until the upstream flow completes, and a throw from upstream or from the
        // per-action collector reaches the caller of invoke.
        transform.collect(
            RewardsViewModelRedeemYotPoPointsInlinedOnErrorClosure1x1(
                collector,
                viewModel
            )
        )
    }
}
