/*
 * Forwards each redeem response, possibly null, unchanged to the activity; the cast of the stored
 * receiver throws unless it is a WalletActivity.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse


// Bound reference to WalletActivity::handleRewardifyRedeemResponse.
internal class WalletActivityListenToViewModelClosure9(
    private val receiver: Any?,
) : (RewardifyRedeemResponse?) -> Unit {
    override fun invoke(response: RewardifyRedeemResponse?) {
        (receiver as WalletActivity).handleRewardifyRedeemResponse(response)
    }
}
