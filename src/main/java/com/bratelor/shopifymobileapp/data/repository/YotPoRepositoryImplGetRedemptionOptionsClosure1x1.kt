package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import xc.i0_2

internal class YotPoRepositoryImplGetRedemptionOptionsClosure1x1(
    val repository: YotPoRepositoryImpl
) : suspend () -> i0_2<ArrayList<YotPoRedemptionOption>> {
    override suspend fun invoke(): i0_2<ArrayList<YotPoRedemptionOption>> =
        repository.loyaltyService.getRedemptionOptions()
}
