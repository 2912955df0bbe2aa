package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositorySkipSubscriptionClosure2x1(
    private val repository: RechargeRepository,
    private val subscriptionId: String,
    private val requestBody : SkipSubscriptionRequest,
) : suspend () -> HttpResponse<RechargeSubscriptionResponse> {
    override suspend fun invoke(): HttpResponse<RechargeSubscriptionResponse> = repository.rest.rechargeService.skipSubscription(
        rechargeKey = AppFeatures.rechargeKey,
        subscriptionId = subscriptionId,
        request = requestBody
    )
}
