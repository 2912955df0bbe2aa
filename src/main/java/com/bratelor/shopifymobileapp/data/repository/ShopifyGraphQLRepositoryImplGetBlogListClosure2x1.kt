package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.BlogListData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import ib.f0_2
import xc.i0_2

internal class ShopifyGraphQLRepositoryImplGetBlogListClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<BlogListData>> {
    override suspend fun invoke(): i0_2<GraphQLResponseBody<BlogListData>> {
        return impl.apiService.getBlogList(query = body)
    }
}
