/*
 * Passes each observed Throwable on to the given activity's handleAPIError, as a one-argument
 * function.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

internal class OrderTrackerActivitySetObserveClosure2(private val activity: OrderTrackerActivity) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        activity.handleAPIError(e)
    }
}
