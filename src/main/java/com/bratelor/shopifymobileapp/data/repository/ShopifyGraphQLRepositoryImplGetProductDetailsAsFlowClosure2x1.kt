package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import ib.f0_2
import xc.i0_2

internal class ShopifyGraphQLRepositoryImplGetProductDetailsAsFlowClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<ShopifyProductEdge>> {
    override suspend fun invoke(): i0_2<GraphQLResponseBody<ShopifyProductEdge>> {
        return impl.apiService.getProductDetails(query = body)
    }
}
