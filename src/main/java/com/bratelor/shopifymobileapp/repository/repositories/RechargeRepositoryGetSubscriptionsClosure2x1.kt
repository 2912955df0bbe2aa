/*
 * Packages a fetch of one customer's subscriptions as a suspend function object that runs only
 * when invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryGetSubscriptionsClosure2x1(
    private val repository: RechargeRepository,
    private val customerId : String,
) : suspend () -> Response<RechargeSubscriptionResponse> {
    /**
     * Reuses the customer id fixed at construction on every invoke, while reading the key fresh
     * each time.
     */
    override suspend fun invoke(): Response<RechargeSubscriptionResponse> =
        repository.rest.rechargeService.getSubscriptions(rechargeToken = AppFeatures.rechargeKey, customerId = customerId)
}
