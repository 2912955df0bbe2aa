/*
 * Defers a fetch of one order's admin detail: the order id is captured at construction, and
 * apiService is called only from invoke.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetOrderDetailAdminClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val orderId: String
) : suspend () -> Response<OrderDetailModel> {
    override suspend fun invoke(): Response<OrderDetailModel> {
        return repository.apiService.getOrderDetailAdmin(
            orderId = orderId
        )
    }
}
