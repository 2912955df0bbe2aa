/*
 * Collects GraphQL order list responses at the end of a flow and posts each one to the view model,
 * either as order data or as an error.
 */
package com.bratelor.shopifymobileapp.ui.orders

import kotlinx.coroutines.flow.FlowCollector
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersData
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class OrderViewModelGetOrderListClosure1x1(
    private val viewModel: OrderViewModel
) : FlowCollector<Resource<GraphQLResponseBody<OrdersData>>> {

    override suspend fun emit(value: Resource<GraphQLResponseBody<OrdersData>>) {
        if (value.status == Status.Success) {
                viewModel._ordersResponse.postValue( value.data?.data)
        }
        else {
                // Any status other than Success posts an exception with the resource message.
                viewModel._errorResponse.postValue( Exception(value.message))
        }
    }
}
