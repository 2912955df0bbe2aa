/*
 * Flow collector that routes a draft-order creation Resource into the view model's LiveData:
 * successful data goes to _draftOrderResponse, anything else to _errorResponse, with the request
 * body logged when the server returned an error response.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartViewModelCreateADraftOrderClosure1x1(
    private val shoppingCartViewModel: ShoppingCartViewModel,
    private val requestBody: DraftOrderRequestBody
) :
    FlowCollector<Resource<DraftOrderResponse>> {
    override suspend fun emit(resource: Resource<DraftOrderResponse>) {
        if (resource.status == Status.Success) {
            // A success with no data is still reported as an error, with the message "No content".
            resource.data?.let {
                shoppingCartViewModel._draftOrderResponse.postValue(it)
            } ?: shoppingCartViewModel._errorResponse.postValue(Exception("No content"))
        }
        else {
            if (resource.errorResponse != null) {
                shoppingCartViewModel.apiErrorLogger.saveErrorLog("createADraftOrder", requestBody, resource.errorResponse)
            }
            shoppingCartViewModel._errorResponse.postValue(Exception(resource.message))
        }
    }
}
