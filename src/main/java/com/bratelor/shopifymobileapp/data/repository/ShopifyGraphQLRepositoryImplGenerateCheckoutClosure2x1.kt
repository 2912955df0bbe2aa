/*
 * Pairs a repository with a prepared request body and exposes the create-checkout call as a
 * suspending no-argument function returning a Retrofit Response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

// Sends the create-checkout mutation with the prepared GraphQL body.
internal class ShopifyGraphQLRepositoryImplGenerateCheckoutClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<CheckOutResponseData>> {
    /**
     * Call this from a coroutine. The result carries the checkout payload typed as
     * CheckOutResponseData, and HTTP errors are left for the caller.
     */
    override suspend fun invoke(): Response<GraphQLResponseBody<CheckOutResponseData>> =
        repository.apiService.createCheckout(body = body)
}
