/*
 * Packages a subscription activation request as a suspend function object that a caller can store
 * and run later.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryActivateSubscriptionClosure2x1(
    private val repository: RechargeRepository,
    private val subscriptionId: String,
) : suspend () -> Response<RechargeSubscriptionResponse> {
    /**
     * Reads AppFeatures.rechargeKey at each call rather than at construction, and returns the
     * Response without checking it.
     */
    override suspend fun invoke(): Response<RechargeSubscriptionResponse> =
        repository.rest.rechargeService.activateSubscription(rechargeToken = AppFeatures.rechargeKey, subscriptionId = subscriptionId)
}
