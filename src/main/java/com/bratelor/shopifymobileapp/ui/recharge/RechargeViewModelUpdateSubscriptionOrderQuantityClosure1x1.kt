/*
 * Routes each result of a request changing a subscription's order quantity into the view model.
 * Success posts the data to the quantity response stream. Any other status logs the failure when
 * an error body exists, recording the call name, rechargeKey, subscription id and the request body
 * as gson JSON. It then posts an Exception from the result's message to the shared error stream.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderQuantityRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * subscriptionId and requestBody are read only when a failure is logged.
 */
internal class RechargeViewModelUpdateSubscriptionOrderQuantityClosure1x1(
    private val rechargeViewModel: RechargeViewModel,
    private val subscriptionId: String,
    private val requestBody: UpdateSubscriptionOrderQuantityRequest
) : FlowCollector<Resource<RechargeSubscriptionResponse>> {
    override suspend fun emit(value: Resource<RechargeSubscriptionResponse>) {
        if (value.status == Status.Success) {
            rechargeViewModel._updateSubscriptionQuantityResponse.postValue(value.data)
        } else {
            if (value.errorResponse != null) { // failure response logging
                rechargeViewModel.apiErrorLogger.saveErrorLog(
                    "updateSubscriptionOrderQuantity",
                    mapOf(
                        Pair("Token", AppFeatures.rechargeKey),
                        Pair("subscriptionId", subscriptionId),
                        Pair("RequestBody", rechargeViewModel.gson.toJson(requestBody))
                    ),
                    value.errorResponse
                )
            }
            // This is posted whether or not an error body was logged, so every non-Success result
            // reaches the shared error stream.
            rechargeViewModel._errorResponse.postValue(Exception(value.message))
        }
    }
}
