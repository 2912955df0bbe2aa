/*
 * Routes each result of a request updating a Recharge address into the view model. Success posts
 * the data to the update-address response stream. Any other status logs the failure when an error
 * body exists, recording rechargeKey, the address id and the request body as gson JSON under
 * "addressBody". It then posts an Exception from the result's message to the shared error stream.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * addressId and requestBody are used only in the failure log; the success path reads neither.
 */
internal class RechargeViewModelUpdateRechargeAddressClosure1x1(
    private val rechargeViewModel: RechargeViewModel,
    private val addressId: String,
    private val requestBody: UpdateRechargeAddressRequest
) : FlowCollector<Resource<RechargeSubscriptionResponse>> {
    override suspend fun emit(value: Resource<RechargeSubscriptionResponse>) {
        if (value.status == Status.Success) {
            rechargeViewModel._updateAddressResponse.postValue(value.data)
        } else {
            if (value.errorResponse != null) { // failure response logging
                rechargeViewModel.apiErrorLogger.saveErrorLog(
                    "updateRechargeAddress",
                    mapOf(
                        Pair("Token", AppFeatures.rechargeKey),
                        Pair("address_id", addressId),
                        Pair("addressBody", rechargeViewModel.gson.toJson(requestBody))
                    ),
                    value.errorResponse
                )
            }
            rechargeViewModel._errorResponse.postValue(Exception(value.message))
        }
    }
}
