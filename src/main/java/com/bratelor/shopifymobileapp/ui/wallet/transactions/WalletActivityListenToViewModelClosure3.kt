package com.bratelor.shopifymobileapp.ui.wallet.transactions

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleCustomerAPIError.
internal class WalletActivityListenToViewModelClosure3(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleCustomerAPIError",
        "handleCustomerAPIError(Ljava/lang/Throwable;)V",
        0,
    ),
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (receiver as WalletActivity).handleCustomerAPIError(error)
    }
}
