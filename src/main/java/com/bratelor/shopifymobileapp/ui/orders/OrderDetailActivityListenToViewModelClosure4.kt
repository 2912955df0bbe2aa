/*
 * Forwards each OrderDetailModel it receives to handleOrderDetailOSTResponse, a different handler
 * from the one ListenToViewModelClosure3 uses for the same type.
 */
package com.bratelor.shopifymobileapp.ui.orders

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel

internal class OrderDetailActivityListenToViewModelClosure4(
    private val activity: OrderDetailActivity,
) : (OrderDetailModel) -> Unit {
    override fun invoke(response: OrderDetailModel) {
        activity.handleOrderDetailOSTResponse(response)
    }
}
