package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import ib.f0_2
import xc.i0_2

internal class ShopifyGraphQLRepositoryImplGetOrderDetailsClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<OrdersEdge>> {
    override suspend fun invoke(): i0_2<GraphQLResponseBody<OrdersEdge>> {
        return impl.apiService.getOrderDetails(query = body)
    }
}
