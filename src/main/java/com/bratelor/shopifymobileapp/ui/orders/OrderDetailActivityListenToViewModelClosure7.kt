/*
 * Forwards each String it is invoked with to the activity's handleReturnPrimeOrder.
 */
package com.bratelor.shopifymobileapp.ui.orders

internal class OrderDetailActivityListenToViewModelClosure7(
    private val activity: OrderDetailActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.handleReturnPrimeOrder(url)
    }
}
