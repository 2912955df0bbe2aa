/*
 * Turns a repository plus a ready request body into a suspending function that runs the
 * delete-address call and returns its typed HTTP response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

// Sends the delete-address mutation with the prepared GraphQL body.
internal class ShopifyGraphQLRepositoryImplDeleteAddressClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<AddressData>> {
    /**
     * The result type matches the address-list call, so both share the same response model.
     */
    override suspend fun invoke(): Response<GraphQLResponseBody<AddressData>> =
        repository.apiService.deleteAddress(body = body)
}
