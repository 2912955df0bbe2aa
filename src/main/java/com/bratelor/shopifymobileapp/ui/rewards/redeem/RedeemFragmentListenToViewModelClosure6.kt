/*
 * Turns a GlowLoyaltyRedeemPoints callback into a call on the held fragment's
 * handleGlowRedeemPointsResponse.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints

/**
 * Bound reference to [RedeemFragment.handleGlowRedeemPointsResponse].
 */
internal class RedeemFragmentListenToViewModelClosure6(private val receiver: Any?) : (GlowLoyaltyRedeemPoints) -> Unit {

    override fun invoke(glowLoyaltyRedeemPoints: GlowLoyaltyRedeemPoints) {
        (receiver as RedeemFragment).handleGlowRedeemPointsResponse(glowLoyaltyRedeemPoints)
    }
}
