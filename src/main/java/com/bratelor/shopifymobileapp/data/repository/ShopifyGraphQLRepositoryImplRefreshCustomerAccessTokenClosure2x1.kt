package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import ib.f0_2
import xc.i0_2

internal class ShopifyGraphQLRepositoryImplRefreshCustomerAccessTokenClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<CustomerAccessTokenData>> {
    override suspend fun invoke(): i0_2<GraphQLResponseBody<CustomerAccessTokenData>> {
        return impl.apiService.refreshCustomerAccessToken(query = body)
    }
}
