/*
 * Packages a product search as a suspend function with no parameters, passing the body given at
 * construction to getSearchProducts on each invoke.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollection
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplGetSearchProductsClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<ShopifyCollection>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<ShopifyCollection>> {
        // Checking the Response status is left to the caller.
        return impl.apiService.getSearchProducts(body = body)
    }
}
