/*
 * Hands an order search response, possibly null, to AccountFragment.handleEmailOrderSearchResponse
 * unchanged; the receiver is cast to AccountFragment each time invoke runs.
 */
package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse

internal class AccountFragmentListenToViewModelClosure4(private val receiver: Any?) : (OrderEmailSearchResponse?) -> Unit {
    override fun invoke(p0: OrderEmailSearchResponse?) {
        (this.receiver as AccountFragment).handleEmailOrderSearchResponse(p0)
    }
}
