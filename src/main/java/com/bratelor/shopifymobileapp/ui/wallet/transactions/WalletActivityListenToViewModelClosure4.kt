package com.bratelor.shopifymobileapp.ui.wallet.transactions

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleCheckoutAPIError.
internal class WalletActivityListenToViewModelClosure4(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleCheckoutAPIError",
        "handleCheckoutAPIError(Ljava/lang/Throwable;)V",
        0,
    ),
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (receiver as WalletActivity).handleCheckoutAPIError(error)
    }
}
