/*
 * Packages an address lookup by id as a suspend function object that runs only when invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryGetRechargeAddressClosure2x1(
    private val repository: RechargeRepository,
    private val addressId: String,
) : suspend () -> Response<RechargeSubscriptionResponse> {
    /**
     * Each invoke issues a new lookup with the captured address id and the key read at that
     * moment; the Response is not checked here.
     */
    override suspend fun invoke(): Response<RechargeSubscriptionResponse> =
        repository.rest.rechargeService.getRechargeAddress(rechargeToken = AppFeatures.rechargeKey, addressId = addressId)
}
