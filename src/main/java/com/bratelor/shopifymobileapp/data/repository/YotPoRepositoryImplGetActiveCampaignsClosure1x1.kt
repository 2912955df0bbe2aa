/*
 * Holds an email and the repository so the active-campaigns lookup runs later as an argument-free
 * suspending call through loyaltyService, returning the raw Response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign
import retrofit2.Response

internal class YotPoRepositoryImplGetActiveCampaignsClosure1x1(
    val repository: YotPoRepositoryImpl,
    val email: String
) : suspend () -> Response<ArrayList<YotPoActiveCampaign>> {
    override suspend fun invoke(): Response<ArrayList<YotPoActiveCampaign>> =
        repository.loyaltyService.getActiveCampaigns(email = email)
}
