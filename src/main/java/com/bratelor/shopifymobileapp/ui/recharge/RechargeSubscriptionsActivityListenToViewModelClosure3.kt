/*
 * Forwards an activate-subscription response to handleActivateSubscriptionResponse on the
 * receiver. The receiver is held as Any and cast to RechargeSubscriptionsActivity per call; any
 * other type throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse

internal class RechargeSubscriptionsActivityListenToViewModelClosure3(
    private val receiver: Any
) : Function1<RechargeSubscriptionResponse, Unit> {

    override fun invoke(response: RechargeSubscriptionResponse) {
        (receiver as RechargeSubscriptionsActivity).handleActivateSubscriptionResponse(response)
    }
}
