package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositoryGetSubscriptionsClosure2x1(
    private val repository: RechargeRepository,
    private val customerId : String,
) : suspend () -> HttpResponse<RechargeSubscriptionResponse> {
    override suspend fun invoke(): HttpResponse<RechargeSubscriptionResponse> =
        repository.rest.rechargeService.getSubscriptions(rechargeKey = AppFeatures.rechargeKey, customerId = customerId)
}
