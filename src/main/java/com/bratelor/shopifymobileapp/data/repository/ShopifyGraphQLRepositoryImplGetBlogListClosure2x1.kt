/*
 * Wraps a blog-list call as a no-argument suspend function, capturing the repository and request
 * body at construction for use on each invoke.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.BlogListData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplGetBlogListClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<BlogListData>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<BlogListData>> {
        // Hands back the service's Response unchanged.
        return impl.apiService.getBlogList(body = body)
    }
}
