/*
 * Hands each store-credit customer response, null included, to the activity without checking it;
 * the receiver is cast to WalletActivity on every call, so another type throws.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCustomerResponse


// Bound reference to WalletActivity::handleStoreCreditCustomerResponse.
internal class WalletActivityListenToViewModelClosure5(
    private val receiver: Any?,
) : (CreditYardsCustomerResponse?) -> Unit {
    override fun invoke(response: CreditYardsCustomerResponse?) {
        (receiver as WalletActivity).handleStoreCreditCustomerResponse(response)
    }
}
