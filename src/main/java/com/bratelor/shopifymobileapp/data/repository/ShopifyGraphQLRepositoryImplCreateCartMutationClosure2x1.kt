/*
 * Captures the repository and body at construction, then acts as a suspending no-argument function
 * that performs the create-cart call and returns the Retrofit Response unchanged.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

// Sends the create-cart mutation with the prepared GraphQL body.
internal class ShopifyGraphQLRepositoryImplCreateCartMutationClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<CreateCartData>> {
    /**
     * No parsing or status check happens here, so callers read the body and the status code from
     * the Response.
     */
    override suspend fun invoke(): Response<GraphQLResponseBody<CreateCartData>> =
        repository.apiService.createCartMutation(body = body)
}
