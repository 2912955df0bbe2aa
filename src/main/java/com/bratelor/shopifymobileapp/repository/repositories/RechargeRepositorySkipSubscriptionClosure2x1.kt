/*
 * Packages a subscription skip, with its id and request body, as a suspend function object;
 * nothing is sent until invoke runs.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositorySkipSubscriptionClosure2x1(
    private val repository: RechargeRepository,
    private val subscriptionId: String,
    private val requestBody : SkipSubscriptionRequest,
) : suspend () -> Response<RechargeSubscriptionResponse> {
    /**
     * Each invoke sends the same id and body again with the current AppFeatures key, and hands
     * back the Response without inspecting its status.
     */
    override suspend fun invoke(): Response<RechargeSubscriptionResponse> = repository.rest.rechargeService.skipSubscription(
        rechargeToken = AppFeatures.rechargeKey,
        subscriptionId = subscriptionId,
        request = requestBody
    )
}
