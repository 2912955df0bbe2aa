/*
 * Defers an updateDefaultAddress call: construction only stores the repository and body, and every
 * invoke passes that body to the repository's apiService.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody

import okhttp3.RequestBody

import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplUpdateDefaultAddressClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<DefaultAddressData>> {

    override suspend fun invoke(): Response<GraphQLResponseBody<DefaultAddressData>> {

        // Each invocation calls updateDefaultAddress again with the same body object, and the
        // Response is returned unchanged whether it reports success or failure.
        return repository.apiService.updateDefaultAddress(body = body)
    }
}
