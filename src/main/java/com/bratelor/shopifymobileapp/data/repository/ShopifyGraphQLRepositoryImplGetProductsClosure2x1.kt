/*
 * Holds a repository and request body so the products query can run later as a parameterless
 * suspend call that returns the service's Response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollectionMain
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplGetProductsClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<ShopifyCollectionMain>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<ShopifyCollectionMain>> {
        // There is no error handling here, so any exception from getProducts reaches the caller.
        return impl.apiService.getProducts(body = body)
    }
}
