/*
 * Flow collector that posts the whole GraphQL checkout response body, not just its inner data, to
 * _checkoutGenerateResponse on success, and wraps the message in an Exception for _errorResponse
 * otherwise.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartViewModelGenerateCheckoutURLClosure1x1(private val shoppingCartViewModel: ShoppingCartViewModel) : FlowCollector<Resource<GraphQLResponseBody<CheckOutResponseData>>> {

    override suspend fun emit(resource: Resource<GraphQLResponseBody<CheckOutResponseData>>) {
        // Unlike the draft-order collector, a null body on success is posted as is.
        if (resource.status == Status.Success) shoppingCartViewModel._checkoutGenerateResponse.postValue(resource.data) else shoppingCartViewModel._errorResponse.postValue(Exception(resource.message))

    }

}
