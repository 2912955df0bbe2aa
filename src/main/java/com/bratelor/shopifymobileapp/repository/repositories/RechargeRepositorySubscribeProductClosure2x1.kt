/*
 * Packages a checkout for a subscription product as a suspend function object that posts the
 * captured RechargeCheckout when invoked.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckout
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckoutModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class RechargeRepositorySubscribeProductClosure2x1(
    private val repository: RechargeRepository,
    private val request: RechargeCheckout,
) : suspend () -> Response<RechargeCheckoutModel> {
    /**
     * Unlike the other closures, this returns a RechargeCheckoutModel, and each repeated invoke
     * posts the checkout again.
     */
    override suspend fun invoke(): Response<RechargeCheckoutModel> =
        repository.rest.rechargeService.doRechargeCheckout(rechargeToken = AppFeatures.rechargeKey, request = request)
}
