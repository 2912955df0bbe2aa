/*
 * Function object that passes each CancelOrderResponse it receives straight to the activity's
 * handleCancelOrderResponse, adding no logic of its own.
 */
package com.bratelor.shopifymobileapp.ui.orders

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse

internal class OrderDetailActivityListenToViewModelClosure2(
    private val activity: OrderDetailActivity,
) : (CancelOrderResponse) -> Unit {
    override fun invoke(response: CancelOrderResponse) {
        activity.handleCancelOrderResponse(response)
    }
}
