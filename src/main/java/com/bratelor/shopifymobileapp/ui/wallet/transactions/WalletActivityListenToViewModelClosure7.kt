/*
 * Forwards each checkout-creation response, possibly null, unchanged to the activity; the stored
 * receiver is cast on every invocation and must be a WalletActivity or the call throws.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse


// Bound reference to WalletActivity::handleCreateCheckoutResponse.
internal class WalletActivityListenToViewModelClosure7(
    private val receiver: Any?,
) : (CreditYardsCheckoutResponse?) -> Unit {
    override fun invoke(response: CreditYardsCheckoutResponse?) {
        (receiver as WalletActivity).handleCreateCheckoutResponse(response)
    }
}
