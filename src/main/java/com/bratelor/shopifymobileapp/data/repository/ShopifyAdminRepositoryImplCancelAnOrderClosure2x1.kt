/*
 * Wraps a cancel request for one order as a suspend function object, so apiService is not called
 * until invoke runs.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse
import retrofit2.Response

internal class ShopifyAdminRepositoryImplCancelAnOrderClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val orderId: String
) : suspend () -> Response<CancelOrderResponse> {
    override suspend fun invoke(): Response<CancelOrderResponse> {
        // Each invoke issues a new call, and nothing is caught, so exceptions reach the caller.
        return repository.apiService.cancelAnOrder(
            orderId = orderId
        )
    }
}
