/*
 * Collects order detail resources at the end of a flow, posting success data to the view model;
 * nothing is re-emitted.
 */
package com.bratelor.shopifymobileapp.ui.orders

import kotlinx.coroutines.flow.FlowCollector
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class OrderViewModelGetOrderDetailAdminClosure1x1(
    private val viewModel: OrderViewModel
) : FlowCollector<Resource<OrderDetailModel>> {

    override suspend fun emit(value: Resource<OrderDetailModel>) {
        if (value.status == Status.Success) {
            viewModel._orderDetailAdminResponse.postValue( value.data)
        }
        else {
            // Any status other than Success is reported as an exception holding the resource
            // message.
            viewModel._errorResponse.postValue( Exception(value.message))
        }
    }
}
