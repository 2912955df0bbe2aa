/*
 * Holds the repository, subscription id and frequency request so that a subscription's order
 * frequency can be updated later by invoking the object as a suspend function.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderFrequencyRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositoryUpdateSubscriptionOrderFrequencyClosure2x1(
    private val repository: RechargeRepository,
    private val subscriptionId: String,
    private val requestBody: UpdateSubscriptionOrderFrequencyRequest
) : suspend () -> Response<RechargeSubscriptionResponse> {

    override suspend fun invoke(): Response<RechargeSubscriptionResponse> {
        // Each invocation performs a new request and reads AppFeatures.rechargeKey afresh. The raw
        // Retrofit Response is returned without any error handling at this level.
        return repository.rest.rechargeService.updateSubscriptionOrderFrequency(
            rechargeToken = AppFeatures.rechargeKey,
            subscriptionId = subscriptionId,
            request = requestBody
        )
    }
}
