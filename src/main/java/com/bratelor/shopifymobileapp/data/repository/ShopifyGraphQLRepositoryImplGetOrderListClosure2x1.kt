/*
 * Turns an order-list query into a parameterless suspend function whose invoke forwards the stored
 * body to the repository's API service.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersData
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplGetOrderListClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<OrdersData>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<OrdersData>> {
        // Suspends until getOrders yields its Response, which is returned unchanged.
        return impl.apiService.getOrders(body = body)
    }
}
