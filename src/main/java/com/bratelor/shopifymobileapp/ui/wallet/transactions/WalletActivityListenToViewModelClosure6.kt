package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleRewardifyCustomerInfo.
internal class WalletActivityListenToViewModelClosure6(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleRewardifyCustomerInfo",
        "handleRewardifyCustomerInfo(Lcom/bratelor/shopifymobileapp/data/models/rewardify/RewardifyCustomerAccount;)V",
        0,
    ),
    (RewardifyCustomerAccount?) -> Unit {
    override fun invoke(account: RewardifyCustomerAccount?) {
        (receiver as WalletActivity).handleRewardifyCustomerInfo(account)
    }
}
