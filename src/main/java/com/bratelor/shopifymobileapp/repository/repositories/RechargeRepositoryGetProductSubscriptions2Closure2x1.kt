/*
 * Packages a fetch of subscriptions for one product id as a suspend function object that runs only
 * when invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryGetProductSubscriptions2Closure2x1(
    private val repository: RechargeRepository,
    private val productId: String,
) : suspend () -> Response<RechargeSubscriptionResponse> {
    /**
     * Calls getProductSubscriptions2, not the selling-plan call with the same base name, and
     * returns its Response as is.
     */
    override suspend fun invoke(): Response<RechargeSubscriptionResponse> =
        repository.rest.rechargeService.getProductSubscriptions2(rechargeToken = AppFeatures.rechargeKey, productId = productId)
}
