/*
 * Routes an error to handleAPIError on the receiver, which is cast to
 * RechargeSubscriptionsActivity; any other receiver type throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.recharge

internal class RechargeSubscriptionsActivityListenToViewModelClosure(
    private val receiver: Any
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        (receiver as RechargeSubscriptionsActivity).handleAPIError(e)
    }
}
