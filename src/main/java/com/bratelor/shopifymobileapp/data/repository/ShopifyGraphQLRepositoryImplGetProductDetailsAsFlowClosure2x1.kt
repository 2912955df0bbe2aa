/*
 * Binds a repository and request body into a suspend function that, when invoked, asks the API
 * service for product details.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import okhttp3.RequestBody
import retrofit2.Response

/**
 * An instance can go wherever a matching suspend () -> Response is expected.
 */
internal class ShopifyGraphQLRepositoryImplGetProductDetailsAsFlowClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<ShopifyProductEdge>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<ShopifyProductEdge>> {
        return impl.apiService.getProductDetails(body = body)
    }
}
