/*
 * Binds a repository and one request body into a suspending function object that, when run, posts
 * the create-address request and yields its HTTP response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

// Sends the create-address mutation with the prepared GraphQL body.
internal class ShopifyGraphQLRepositoryImplCreateAddressClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<CreateAddressData>> {
    /**
     * Must run inside a coroutine, and the repository is used only to reach its API service.
     */
    override suspend fun invoke(): Response<GraphQLResponseBody<CreateAddressData>> =
        repository.apiService.createAddress(body = body)
}
