package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import xc.i0_2

internal class YotPoRepositoryImplRedeemPointsClosure1x1(
    val repository: YotPoRepositoryImpl,
    val request: YotPoRedeemPointsRequestBody
) : suspend () -> i0_2<YotPoRedeemPointsResponse> {
    override suspend fun invoke(): i0_2<YotPoRedeemPointsResponse> =
        repository.loyaltyService.redeemPoints(requestBody = request)
}
