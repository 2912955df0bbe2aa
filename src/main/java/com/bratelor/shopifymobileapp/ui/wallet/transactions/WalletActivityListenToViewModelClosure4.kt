/*
 * Relays each Throwable to the activity's checkout error handler; invoke throws if the held
 * receiver is not a WalletActivity.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions


// Bound reference to WalletActivity::handleCheckoutAPIError.
internal class WalletActivityListenToViewModelClosure4(
    private val receiver: Any?,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (receiver as WalletActivity).handleCheckoutAPIError(error)
    }
}
