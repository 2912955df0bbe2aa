/*
 * Defers the customer-details lookup for a captured email into an argument-free suspending call on
 * the repository's loyaltyService, returning its Response unchanged.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import retrofit2.Response

internal class YotPoRepositoryImplGetCustomerDetailsClosure1x1(
    val repository: YotPoRepositoryImpl,
    val email: String
) : suspend () -> Response<YotPoCustomer> {
    override suspend fun invoke(): Response<YotPoCustomer> =
        repository.loyaltyService.getCustomerDetails(email = email)
}
