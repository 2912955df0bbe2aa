/*
 * Terminal collector for a GraphQL collection search. On success it posts the response's products
 * to the view model's search result; any other status posts an exception carrying the resource
 * message.
 */
package com.bratelor.shopifymobileapp.ui.search

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollection
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class SearchViewModelCallGraphQLSearchClosure1x1(private val viewModel: SearchViewModel) : FlowCollector<Resource<GraphQLResponseBody<ShopifyCollection>>> {

    override suspend fun emit(resource: Resource<GraphQLResponseBody<ShopifyCollection>>) {
        if (resource.status == Status.Success) {
            // A null at any step (body, data or products) leads to posting null rather than
            // skipping the update.
            val r = resource.data?.data?.products
            if (r != null) {
                viewModel._searchProductResponse.postValue(r)
            } else {
                viewModel._searchProductResponse.postValue(null)
            }
        } else {
            viewModel._errorResponse.postValue(Exception(resource.message))
        }
    }
}
