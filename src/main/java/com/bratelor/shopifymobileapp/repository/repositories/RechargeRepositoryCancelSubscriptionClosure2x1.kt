/*
 * Packages a subscription cancellation, with its id and request body, as a suspend function
 * object; nothing is sent until invoke runs.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.CancelSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryCancelSubscriptionClosure2x1(
    private val repository: RechargeRepository,
    private val subscriptionId: String,
    private val requestBody : CancelSubscriptionRequest,
    ) : suspend () -> Response<RechargeSubscriptionResponse> {
    /**
     * Each invoke sends a new request with the same id and body. The key comes from AppFeatures at
     * call time, and the Response is returned without status checks.
     */
    override suspend fun invoke(): Response<RechargeSubscriptionResponse> = repository.rest.rechargeService.cancelSubscription(
    rechargeToken = AppFeatures.rechargeKey,
    subscriptionId = subscriptionId,
    request = requestBody
    )
}
