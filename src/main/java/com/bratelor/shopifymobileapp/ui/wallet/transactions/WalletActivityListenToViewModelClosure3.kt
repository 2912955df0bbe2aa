/*
 * Relays each Throwable to the activity's customer error handler; the cast throws unless the held
 * receiver is a WalletActivity.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions


// Bound reference to WalletActivity::handleCustomerAPIError.
internal class WalletActivityListenToViewModelClosure3(
    private val receiver: Any?,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (receiver as WalletActivity).handleCustomerAPIError(error)
    }
}
