/*
 * Wraps one recharge address update as a suspend function object that holds the repository,
 * address id and request body, and makes the service call only when invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryUpdateRechargeAddressClosure2x1(
    private val repository: RechargeRepository,
    private val addressId: String,
    private val requestBody: UpdateRechargeAddressRequest
) : suspend () -> Response<RechargeSubscriptionResponse> {

    override suspend fun invoke(): Response<RechargeSubscriptionResponse> {
        // AppFeatures.rechargeKey is read on each invocation rather than at construction, so the
        // call sends whatever token is current when it runs.
        return repository.rest.rechargeService.updateRechargeAddress(
            rechargeToken = AppFeatures.rechargeKey,
            addressId = addressId,
            request = requestBody
        )
    }
}
