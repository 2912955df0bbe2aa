package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleCreateCheckoutResponse.
internal class WalletActivityListenToViewModelClosure7(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleCreateCheckoutResponse",
        "handleCreateCheckoutResponse(Lcom/bratelor/shopifymobileapp/data/models/creditYards/CreditYardsCheckoutResponse;)V",
        0,
    ),
    (CreditYardsCheckoutResponse) -> Unit {
    override fun invoke(response: CreditYardsCheckoutResponse) {
        (receiver as WalletActivity).handleCreateCheckoutResponse(response)
    }
}
