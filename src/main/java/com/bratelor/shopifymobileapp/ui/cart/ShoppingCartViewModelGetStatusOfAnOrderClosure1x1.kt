/*
 * Flow collector for a draft order's status lookup, posting success data to _orderStatusResponse
 * and failure messages to _errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartViewModelGetStatusOfAnOrderClosure1x1(
    private val shoppingCartViewModel: ShoppingCartViewModel
     , private val orderId: String
                          )
    :
    FlowCollector<Resource<DraftOrderStatusResponse>> {
    override suspend fun emit(resource: Resource<DraftOrderStatusResponse>) {
        if (resource.status == Status.Success) {
            shoppingCartViewModel._orderStatusResponse.postValue(resource.data)
        }
        else {
            // Failures with a server error response are logged under "getStatusOfAnOrder" with
            // only the order id as the request, before the error is posted.
            if (resource.errorResponse != null) {
                shoppingCartViewModel.apiErrorLogger.saveErrorLog("getStatusOfAnOrder", mapOf("orderId" to orderId), resource.errorResponse)
            }
            shoppingCartViewModel._errorResponse.postValue(Exception(resource.message))
        }    }
}
