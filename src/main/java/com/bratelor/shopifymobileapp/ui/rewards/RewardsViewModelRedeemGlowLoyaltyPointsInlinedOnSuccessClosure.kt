/*
 * Adapts a flow of GlowLoyaltyRedeemPoints actions into a suspend function over a FlowCollector.
 * Each call collects the wrapped flow and hands every value to a new collector built from the
 * caller's collector and the view model.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-collects the upstream flow through a collector that reacts to successful redemptions.
class RewardsViewModelRedeemGlowLoyaltyPointsInlinedOnSuccessClosure(
    private val transform: Flow<Action<@JvmSuppressWildcards GlowLoyaltyRedeemPoints>>,
    private val viewModel: RewardsViewModel) : suspend (FlowCollector<Action<GlowLoyaltyRedeemPoints>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Action<@JvmSuppressWildcards GlowLoyaltyRedeemPoints>>) {
        // Suspends until the wrapped flow completes, and an exception from upstream or from the
        // collector propagates out of invoke.
        transform.collect(RewardsViewModelRedeemGlowLoyaltyPointsInlinedOnSuccessClosure1x1(flow, viewModel))
    }
}
