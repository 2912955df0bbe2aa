/*
 * Holds a repository and request body until invoked, then passes the body to the repository's
 * apiService.updateAddress and hands back its Retrofit Response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData

import okhttp3.RequestBody

import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplUpdateAddressClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<UpdateAddressData>> {

    override suspend fun invoke(): Response<GraphQLResponseBody<UpdateAddressData>> {

        // Nothing is caught or inspected here, so HTTP error statuses stay inside the returned
        // Response and thrown exceptions reach the caller.
        return repository.apiService.updateAddress(body = body)
    }
}
