/*
 * Forwards a subscriptions response to handleSubscriptionsResponse on the receiver. The receiver
 * is held as Any and cast to RechargeSubscriptionsActivity on each call, so any other type throws
 * ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse

internal class RechargeSubscriptionsActivityListenToViewModelClosure2(
    private val receiver: Any
) : Function1<RechargeSubscriptionResponse, Unit> {

    override fun invoke(rechargeSubscriptionResponse: RechargeSubscriptionResponse) {
        (receiver as RechargeSubscriptionsActivity).handleSubscriptionsResponse(rechargeSubscriptionResponse)
    }

}
