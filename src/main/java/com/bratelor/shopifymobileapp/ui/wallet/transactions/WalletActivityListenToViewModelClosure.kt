package com.bratelor.shopifymobileapp.ui.wallet.transactions

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleLoader.
internal class WalletActivityListenToViewModelClosure(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleLoader",
        "handleLoader(Z)V",
        0,
    ),
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        (receiver as WalletActivity).handleLoader(isLoading)
    }
}
