/*
 * Delivers an OrderDetail, or null, to AccountFragment.handleOrderDetailsResponse; the call fails
 * if the receiver is null or not an AccountFragment.
 */
package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail

internal class AccountFragmentListenToViewModelClosure3(private val receiver: Any?) : (OrderDetail?) -> Unit {
    override fun invoke(p0: OrderDetail?) {
        (this.receiver as AccountFragment).handleOrderDetailsResponse(p0)
    }
}
