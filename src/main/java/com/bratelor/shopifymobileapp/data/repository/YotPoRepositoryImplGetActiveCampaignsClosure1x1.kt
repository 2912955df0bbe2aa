package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign
import xc.i0_2

internal class YotPoRepositoryImplGetActiveCampaignsClosure1x1(
    val repository: YotPoRepositoryImpl,
    val email: String
) : suspend () -> i0_2<ArrayList<YotPoActiveCampaign>> {
    override suspend fun invoke(): i0_2<ArrayList<YotPoActiveCampaign>> =
        repository.loyaltyService.getActiveCampaigns(email = email)
}
