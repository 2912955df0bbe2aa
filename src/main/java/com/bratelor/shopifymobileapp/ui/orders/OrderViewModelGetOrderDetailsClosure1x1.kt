/*
 * Collects GraphQL order detail responses at the end of a flow, posting each outcome to the view
 * model; unlike the authenticate collectors it re-emits nothing.
 */
package com.bratelor.shopifymobileapp.ui.orders

import kotlinx.coroutines.flow.FlowCollector
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class OrderViewModelGetOrderDetailsClosure1x1(
    private val viewModel: OrderViewModel
) : FlowCollector<Resource<GraphQLResponseBody<OrdersEdge>>> {

    override suspend fun emit(value: Resource<GraphQLResponseBody<OrdersEdge>>) {
        if (value.status == Status.Success) {
                // Unwraps the body to its inner data; a missing body posts null.
                viewModel._orderDetailsResponse.postValue( value.data?.data)
        }
         else {
                viewModel._errorResponse.postValue( Exception(value.message))
        }
    }
}
