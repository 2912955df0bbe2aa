/*
 * Hands each customer account, possibly null, to the activity unchanged, so its handler must deal
 * with null; the receiver cast throws for anything but a WalletActivity.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount


// Bound reference to WalletActivity::handleRewardifyCustomerInfo.
internal class WalletActivityListenToViewModelClosure6(
    private val receiver: Any?,
) : (RewardifyCustomerAccount?) -> Unit {
    override fun invoke(account: RewardifyCustomerAccount?) {
        (receiver as WalletActivity).handleRewardifyCustomerInfo(account)
    }
}
