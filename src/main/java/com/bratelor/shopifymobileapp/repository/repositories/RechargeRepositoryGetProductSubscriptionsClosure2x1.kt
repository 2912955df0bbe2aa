/*
 * Packages a parameterless selling-plan fetch as a suspend function object; it captures only the
 * repository.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSellingPlanResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryGetProductSubscriptionsClosure2x1(
    private val repository: RechargeRepository,
) : suspend () -> Response<RechargeSellingPlanResponse> {
    /**
     * Takes no product id, so every invoke makes the same request, using AppFeatures.rechargeKey
     * as read at call time.
     */
    override suspend fun invoke(): Response<RechargeSellingPlanResponse> =
        repository.rest.rechargeService.getProductSubscriptions(rechargeToken = AppFeatures.rechargeKey)
}
