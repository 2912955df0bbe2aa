/*
 * Passes API error data, null included, unchanged to the activity's error handler, casting the
 * stored receiver to WalletActivity on every call.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData


// Bound reference to WalletActivity::handleAPIError.
internal class WalletActivityListenToViewModelClosure2(
    private val receiver: Any?,
) : (ApiResponseErrorData?) -> Unit {
    override fun invoke(data: ApiResponseErrorData?) {
        (receiver as WalletActivity).handleAPIError(data)
    }
}
