package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleRewardifyRedeemResponse.
internal class WalletActivityListenToViewModelClosure9(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleRewardifyRedeemResponse",
        "handleRewardifyRedeemResponse(Lcom/bratelor/shopifymobileapp/data/models/rewardify/RewardifyRedeemResponse;)V",
        0,
    ),
    (RewardifyRedeemResponse?) -> Unit {
    override fun invoke(response: RewardifyRedeemResponse?) {
        (receiver as WalletActivity).handleRewardifyRedeemResponse(response)
    }
}
