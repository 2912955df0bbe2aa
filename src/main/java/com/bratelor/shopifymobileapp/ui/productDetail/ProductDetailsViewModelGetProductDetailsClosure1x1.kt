/*
 * Acts as the terminal collector for the product-detail request: it writes each emitted Resource
 * into one of two LiveData fields of the view model and emits nothing further.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

// Posts the loaded product, or the error when the request failed.
internal class ProductDetailsViewModelGetProductDetailsClosure1x1(
    private val viewModel: ProductDetailsViewModel
) : FlowCollector<Resource<GraphQLResponseBody<ShopifyProductEdge>>> {
    override suspend fun emit(value: Resource<GraphQLResponseBody<ShopifyProductEdge>>) {
        if (value.status == Status.Success) {
            // Posts the inner data of the GraphQL body, which is null when the body is null.
            viewModel._productDetailsResponse.postValue(value.data?.data)
        } else {
            // Any status other than Success is posted as an error: a Throwable built from the
            // resource's message, which may be null.
            viewModel._productErrorResponse.postValue(Throwable(value.message))
        }
    }
}
