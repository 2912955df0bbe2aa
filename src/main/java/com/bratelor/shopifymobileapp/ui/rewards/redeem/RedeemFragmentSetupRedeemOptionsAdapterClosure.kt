/*
 * Lets RedeemFragment.onRedeemOption be passed as a plain function by forwarding each
 * RewardRedeemObject to it.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject

/**
 * Bound reference to [RedeemFragment.onRedeemOption].
 */
internal class RedeemFragmentSetupRedeemOptionsAdapterClosure(private val receiver: Any?) : (RewardRedeemObject) -> Unit {

    override fun invoke(rewardRedeemObject: RewardRedeemObject) {
        (receiver as RedeemFragment).onRedeemOption(rewardRedeemObject)
    }
}
