/*
 * Captures a repository and request body so an order-details call can be passed around as a value
 * of type suspend () -> Response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplGetOrderDetailsClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<OrdersEdge>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<OrdersEdge>> {
        // Every invocation forwards the same body, and nothing is cached between calls.
        return impl.apiService.getOrderDetails(body = body)
    }
}
