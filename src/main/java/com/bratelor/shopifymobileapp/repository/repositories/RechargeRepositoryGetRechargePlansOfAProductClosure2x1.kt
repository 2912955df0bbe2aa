package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositoryGetRechargePlansOfAProductClosure2x1(
    private val repository: RechargeRepository,
    private val productId: String,
) : suspend () -> HttpResponse<RechargePlanResponse> {
    override suspend fun invoke(): HttpResponse<RechargePlanResponse> =
        repository.rest.rechargeService.getRechargePlansOfAProduct(rechargeKey = AppFeatures.rechargeKey, productId = productId)
}
