/*
 * Forwards each loading flag to the activity's loader handler; the cast throws unless the receiver
 * is a WalletActivity.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions


// Bound reference to WalletActivity::handleLoader.
internal class WalletActivityListenToViewModelClosure(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        (receiver as WalletActivity).handleLoader(isLoading)
    }
}
