package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositoryGetProductSubscriptions2Closure2x1(
    private val repository: RechargeRepository,
    private val productId: String,
) : suspend () -> HttpResponse<RechargeSubscriptionResponse> {
    override suspend fun invoke(): HttpResponse<RechargeSubscriptionResponse> =
        repository.rest.rechargeService.getProductSubscriptions2(rechargeKey = AppFeatures.rechargeKey, productId = productId)
}
