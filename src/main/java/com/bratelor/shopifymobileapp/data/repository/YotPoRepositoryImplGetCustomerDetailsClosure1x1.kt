package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import xc.i0_2

internal class YotPoRepositoryImplGetCustomerDetailsClosure1x1(
    val repository: YotPoRepositoryImpl,
    val email: String
) : suspend () -> i0_2<YotPoCustomer> {
    override suspend fun invoke(): i0_2<YotPoCustomer> =
        repository.loyaltyService.getCustomerDetails(email = email)
}
