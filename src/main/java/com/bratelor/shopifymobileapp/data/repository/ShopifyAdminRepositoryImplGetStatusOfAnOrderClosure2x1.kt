/*
 * Asks the repository's apiService for the status of one order each time it is invoked, returning
 * the draft order status response unchanged.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetStatusOfAnOrderClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val orderId: String
) : suspend () -> Response<DraftOrderStatusResponse> {
    override suspend fun invoke(): Response<DraftOrderStatusResponse> {
        return repository.apiService.getStatusOfAnOrder(
            orderId = orderId
        )
    }
}
