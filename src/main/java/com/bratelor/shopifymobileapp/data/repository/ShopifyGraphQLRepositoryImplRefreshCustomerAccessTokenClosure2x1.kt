/*
 * Captures a repository and request body so refreshing the customer access token becomes a
 * parameterless suspend call against the API service.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplRefreshCustomerAccessTokenClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<CustomerAccessTokenData>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<CustomerAccessTokenData>> {
        // Reading any returned token from the Response is left to the caller.
        return impl.apiService.refreshCustomerAccessToken(body = body)
    }
}
