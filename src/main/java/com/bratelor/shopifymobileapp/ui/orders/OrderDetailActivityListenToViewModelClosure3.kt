/*
 * Function object that forwards each OrderDetailModel it is invoked with, unchanged, to the
 * activity's handleOrderDetailAdminResponse.
 */
package com.bratelor.shopifymobileapp.ui.orders

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel

internal class OrderDetailActivityListenToViewModelClosure3(
    private val activity: OrderDetailActivity,
) : (OrderDetailModel) -> Unit {
    override fun invoke(model: OrderDetailModel) {
        activity.handleOrderDetailAdminResponse(model)
    }
}
