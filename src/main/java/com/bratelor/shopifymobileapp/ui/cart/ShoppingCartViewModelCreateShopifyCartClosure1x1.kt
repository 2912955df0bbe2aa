/*
 * Flow collector that posts the inner data of a successful GraphQL cart response to
 * _cartCheckoutResponse, or any non-success message as an Exception to _errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartViewModelCreateShopifyCartClosure1x1(private val shoppingCartViewModel: ShoppingCartViewModel) :
    FlowCollector<Resource<GraphQLResponseBody<CreateCartData>>> {

    override suspend fun emit(resource: Resource<GraphQLResponseBody<CreateCartData>>) {
        if (resource.status == Status.Success) {
            // A success without a body or inner data posts null, not an error.
            shoppingCartViewModel._cartCheckoutResponse.postValue(resource.data?.data)
        } else {
            shoppingCartViewModel._errorResponse.postValue(Exception(resource.message))
        }
    }
}
