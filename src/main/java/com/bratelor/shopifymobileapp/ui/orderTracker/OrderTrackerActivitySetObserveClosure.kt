/*
 * Forwards each observed order detail, null included, to the given OrderTrackerActivity's
 * setOrderData as a one-argument function.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail

internal class OrderTrackerActivitySetObserveClosure(private val activity: OrderTrackerActivity) : Function1<OrderDetail?, Unit> {
    override fun invoke(detail: OrderDetail?) {
        activity.setOrderData(detail)
    }
}
