/*
 * Turns the redemption-options lookup into an argument-free suspending call; it captures only the
 * repository, since the service call takes no parameters.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import retrofit2.Response

internal class YotPoRepositoryImplGetRedemptionOptionsClosure1x1(
    val repository: YotPoRepositoryImpl
) : suspend () -> Response<ArrayList<YotPoRedemptionOption>> {
    override suspend fun invoke(): Response<ArrayList<YotPoRedemptionOption>> =
        repository.loyaltyService.getRedemptionOptions()
}
