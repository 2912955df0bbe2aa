/*
 * Adapts a Growave redeem flow into a suspend function over a FlowCollector. Each invoke collects
 * the wrapped flow through a fresh GrowaveRedeemLoadingEmitter, so loader flags from Loading
 * actions are posted to the view model while every value still reaches the caller's collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-collects the upstream flow through a collector that publishes the loader state.
class RewardsViewModelRedeemGrowavePointsInlinedOnLoadingClosure(
    private val transform: Flow<Action<@JvmSuppressWildcards GrowaveResponse<GrowaveRedeemPointsResponse>>>,
    private val viewModel: RewardsViewModel) : suspend (FlowCollector<Action<GrowaveResponse<GrowaveRedeemPointsResponse>>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Action<@JvmSuppressWildcards GrowaveResponse<GrowaveRedeemPointsResponse>>>) {
        // Each call starts a new collection of transform and suspends until it completes or
        // throws.
        transform.collect(GrowaveRedeemLoadingEmitter(flow, viewModel))
    }
}
