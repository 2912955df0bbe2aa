/*
 * Function object that passes each OrderDetail it receives to the activity's handleOSTData,
 * holding only the activity reference.
 */
package com.bratelor.shopifymobileapp.ui.orders

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail

internal class OrderDetailActivityListenToViewModelClosure8(
    private val activity: OrderDetailActivity,
) : (OrderDetail) -> Unit {
    override fun invoke(orderDetail: OrderDetail) {
        activity.handleOSTData(orderDetail)
    }
}
