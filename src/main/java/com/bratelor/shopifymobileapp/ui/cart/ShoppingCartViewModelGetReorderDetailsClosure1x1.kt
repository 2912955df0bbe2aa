/*
 * Flow collector for reorder details: success data goes to _reorderDetailsResponse, and any other
 * status posts its message as an Exception to _errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartViewModelGetReorderDetailsClosure1x1(
    private val shoppingCartViewModel: ShoppingCartViewModel
    ,private val orderId: String
                             )
    :
    FlowCollector<Resource<ReorderDetailsResponse>> {
    override suspend fun emit(resource: Resource<ReorderDetailsResponse>) {
        if (resource.status == Status.Success) {
            shoppingCartViewModel._reorderDetailsResponse.postValue(resource.data)
        }
        else {
            // Written only when an error response came back, the log records the reorder token
            // from AppFeatures together with the order id in place of a request body.
            if (resource.errorResponse != null) {
                shoppingCartViewModel.apiErrorLogger.saveErrorLog("getReorderDetails", mapOf("token" to AppFeatures.reorderKey, "orderId" to orderId), resource.errorResponse)
            }
            shoppingCartViewModel._errorResponse.postValue(Exception(resource.message))
        }
    }
}
