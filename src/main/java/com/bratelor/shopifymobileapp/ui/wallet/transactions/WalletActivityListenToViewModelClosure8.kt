/*
 * Forwards each transaction list to the activity as it arrives: a null or empty list is not
 * filtered here, and the receiver must be a WalletActivity for the cast to succeed.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction

import java.util.ArrayList


// Bound reference to WalletActivity::handleRewardifyTransactionsData.
internal class WalletActivityListenToViewModelClosure8(
    private val receiver: Any?,
) : (ArrayList<RewardifyTransaction>?) -> Unit {
    override fun invoke(list: ArrayList<RewardifyTransaction>?) {
        (receiver as WalletActivity).handleRewardifyTransactionsData(list)
    }
}
