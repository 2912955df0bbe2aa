package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCustomerResponse

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleStoreCreditCustomerResponse.
internal class WalletActivityListenToViewModelClosure5(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleStoreCreditCustomerResponse",
        "handleStoreCreditCustomerResponse(Lcom/bratelor/shopifymobileapp/data/models/creditYards/CreditYardsCustomerResponse;)V",
        0,
    ),
    (CreditYardsCustomerResponse) -> Unit {
    override fun invoke(response: CreditYardsCustomerResponse) {
        (receiver as WalletActivity).handleStoreCreditCustomerResponse(response)
    }
}
