package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to WalletActivity::handleAPIError.
internal class WalletActivityListenToViewModelClosure2(
    activity: Any?,
) : FunctionReferenceImpl(
        1,
        activity,
        WalletActivity::class.java,
        "handleAPIError",
        "handleAPIError(Lcom/bratelor/shopifymobileapp/data/models/ApiResponseErrorData;)V",
        0,
    ),
    (ApiResponseErrorData?) -> Unit {
    override fun invoke(data: ApiResponseErrorData?) {
        (receiver as WalletActivity).handleAPIError(data)
    }
}
