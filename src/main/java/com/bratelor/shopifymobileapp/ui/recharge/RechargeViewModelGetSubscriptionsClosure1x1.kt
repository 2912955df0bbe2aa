/*
 * Routes each result of fetching the user's subscriptions into the view model. Success posts the
 * data to the subscriptions response stream. Any other status logs the failure when an error body
 * exists, then posts an Exception from the result's message to the shared error stream.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class RechargeViewModelGetSubscriptionsClosure1x1(
    private val rechargeViewModel: RechargeViewModel
) :
    FlowCollector<Resource<RechargeSubscriptionResponse>> {
    override suspend fun emit(value: Resource<RechargeSubscriptionResponse>) {
        if (value.status == Status.Success) {
            rechargeViewModel._subscriptionsResponse.postValue(value.data)

        } else {
            if (value.errorResponse != null) { // failure response logging
                rechargeViewModel.apiErrorLogger.saveErrorLog(
                    "getSubscriptions",
                    mapOf(
                        Pair("Token", AppFeatures.rechargeKey),
                        Pair("user_id", rechargeViewModel.preferences.getUserId().decodeShopifyId())
                    ),
                    value.errorResponse
                )
            }
            rechargeViewModel._errorResponse.postValue(Exception(value.message))
        }
    }
}
