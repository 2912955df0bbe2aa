/*
 * Packages a fetch of the plans for one product as a suspend function object.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

/**
 * Captures the repository and product id at construction; no request is made until invoke.
 */
internal class RechargeRepositoryGetRechargePlansOfAProductClosure2x1(
    private val repository: RechargeRepository,
    private val productId: String,
) : suspend () -> Response<RechargePlanResponse> {
    /**
     * Sends the captured productId as externalProductId, and passes the key as rechargeAccessToken
     * rather than rechargeToken as the sibling calls do.
     */
    override suspend fun invoke(): Response<RechargePlanResponse> =
        repository.rest.rechargeService.getRechargePlansOfAProduct(rechargeAccessToken = AppFeatures.rechargeKey, externalProductId = productId)
}
