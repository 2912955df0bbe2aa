/*
 * Invoked with a downstream collector, collects the source redeem-points flow through
 * RedeemGlowLoyaltyErrorCollector, so error actions post their error to the view model before
 * every action is passed on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.repository.service.Action

// Re-emits the source flow through a collector that handles the error case.
class RewardsViewModelRedeemGlowLoyaltyPointsInlinedOnErrorClosure(private val transform: Flow<Action<GlowLoyaltyRedeemPoints>>, private val viewModel: RewardsViewModel) :
    suspend (FlowCollector<Action<GlowLoyaltyRedeemPoints>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<GlowLoyaltyRedeemPoints>>) {
        // Loading and success actions pass through untouched, and only errors trigger the post.
        transform.collect(RedeemGlowLoyaltyErrorCollector(collector, viewModel))
    }
}
