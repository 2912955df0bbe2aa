package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction

import java.util.ArrayList

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleRewardifyTransactionsData.
internal class WalletActivityListenToViewModelClosure8(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleRewardifyTransactionsData",
        "handleRewardifyTransactionsData(Ljava/util/ArrayList;)V",
        0,
    ),
    (ArrayList<RewardifyTransaction>?) -> Unit {
    override fun invoke(list: ArrayList<RewardifyTransaction>?) {
        (receiver as WalletActivity).handleRewardifyTransactionsData(list)
    }
}
