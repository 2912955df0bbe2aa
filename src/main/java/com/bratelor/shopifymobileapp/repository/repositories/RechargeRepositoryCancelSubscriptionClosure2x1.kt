package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.CancelSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositoryCancelSubscriptionClosure2x1(
    private val repository: RechargeRepository,
    private val subscriptionId: String,
    private val requestBody : CancelSubscriptionRequest,
    ) : suspend () -> HttpResponse<RechargeSubscriptionResponse> {
    override suspend fun invoke(): HttpResponse<RechargeSubscriptionResponse> = repository.rest.rechargeService.cancelSubscription(
    rechargeKey = AppFeatures.rechargeKey,
    subscriptionId = subscriptionId,
    request = requestBody
    )
}
