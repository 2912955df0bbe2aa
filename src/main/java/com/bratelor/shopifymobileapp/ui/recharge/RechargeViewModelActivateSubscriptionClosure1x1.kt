/*
 * Routes each result of an activate-subscription request into the view model's observable state. A
 * Success result posts its data to the activation response stream. Any other status first writes
 * an error log, but only when an error body is present, tagged with the call name, the current
 * rechargeKey and the subscription id. It then posts an Exception built from the result's message
 * to the shared error stream.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * subscriptionId is held only so that a failure log can name the subscription the request was for.
 */
internal class RechargeViewModelActivateSubscriptionClosure1x1(
    private val rechargeViewModel: RechargeViewModel,
    private val subscriptionId: String
) :
    FlowCollector<Resource<RechargeSubscriptionResponse>> {
    override suspend fun emit(value: Resource<RechargeSubscriptionResponse>) {
        if (value.status == Status.Success) {
            rechargeViewModel._activateSubscriptionResponse.postValue(value.data)
        } else {
            if (value.errorResponse != null) { // failure response logging
                rechargeViewModel.apiErrorLogger.saveErrorLog(
                    "activateSubscription",
                    mapOf(
                        Pair("Token", AppFeatures.rechargeKey),
                        Pair("subscriptionId", subscriptionId),
                    ),
                    value.errorResponse
                )
            }
            // The exception carries only value.message, so the errorResponse body appears in the
            // log but never in the posted error.
            rechargeViewModel._errorResponse.postValue(Exception(value.message))
        }
    }
}
