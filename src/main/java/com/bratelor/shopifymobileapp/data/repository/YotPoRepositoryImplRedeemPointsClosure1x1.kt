/*
 * Stores a redeem-points request body and the repository; invoking it posts that body through
 * loyaltyService.redeemPoints and yields the typed response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import retrofit2.Response

internal class YotPoRepositoryImplRedeemPointsClosure1x1(
    val repository: YotPoRepositoryImpl,
    val request: YotPoRedeemPointsRequestBody
) : suspend () -> Response<YotPoRedeemPointsResponse> {
    /**
     * Repeated invokes resend the same captured request.
     */
    override suspend fun invoke(): Response<YotPoRedeemPointsResponse> =
        repository.loyaltyService.redeemPoints(redeemPointsRequestBody = request)
}
