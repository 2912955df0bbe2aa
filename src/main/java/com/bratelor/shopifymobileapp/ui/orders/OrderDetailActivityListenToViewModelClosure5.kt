/*
 * Function object that hands each OrdersEdge it receives to the activity's
 * handleOrderDetailResponse without changing it.
 */
package com.bratelor.shopifymobileapp.ui.orders

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge

internal class OrderDetailActivityListenToViewModelClosure5(
    private val activity: OrderDetailActivity,
) : (OrdersEdge) -> Unit {
    override fun invoke(orders: OrdersEdge) {
        activity.handleOrderDetailResponse(orders)
    }
}
