/*
 * Passes a throwable, which may be null, to the receiver's handleAPIError; a receiver that is not
 * a DashboardActivity makes the cast throw.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

internal class DashboardActivityListenToViewModelClosure(private val receiver: Any?) :
    Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        (this.receiver as DashboardActivity).handleAPIError(p1)
    }
}
