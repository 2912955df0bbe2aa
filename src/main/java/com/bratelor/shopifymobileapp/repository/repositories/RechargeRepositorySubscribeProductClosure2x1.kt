package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckout
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckoutModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import xc.HttpResponse

internal class RechargeRepositorySubscribeProductClosure2x1(
    private val repository: RechargeRepository,
    private val request: RechargeCheckout,
) : suspend () -> HttpResponse<RechargeCheckoutModel> {
    override suspend fun invoke(): HttpResponse<RechargeCheckoutModel> =
        repository.rest.rechargeService.doRechargeCheckout(AppFeatures.rechargeKey, request)
}
