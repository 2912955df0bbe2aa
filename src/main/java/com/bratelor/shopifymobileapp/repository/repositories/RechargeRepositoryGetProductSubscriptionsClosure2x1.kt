package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSellingPlanResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositoryGetProductSubscriptionsClosure2x1(
    private val repository: RechargeRepository,
) : suspend () -> HttpResponse<RechargeSellingPlanResponse> {
    override suspend fun invoke(): HttpResponse<RechargeSellingPlanResponse> =
        repository.rest.rechargeService.getProductSubscriptions(rechargeKey = AppFeatures.rechargeKey)
}
