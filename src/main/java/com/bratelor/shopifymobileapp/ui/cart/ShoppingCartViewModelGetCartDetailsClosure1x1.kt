/*
 * Flow collector for the cart-details request that posts successful data to
 * _getCartDetailsResponse and sends failures to _errorResponse; the request body is held only so a
 * failed call can be logged with it.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingCartViewModelGetCartDetailsClosure1x1(
    private val shoppingCartViewModel: ShoppingCartViewModel
    ,private val body: CartDetailsRequestBody
                          )
    :
    FlowCollector<Resource<GetCartDetailsResponse>> {
    override suspend fun emit(resource: Resource<GetCartDetailsResponse>) {
        if (resource.status == Status.Success) {
            shoppingCartViewModel._getCartDetailsResponse.postValue(resource.data)
        }
        else {
            // Only failures carrying a server error response are logged, tagged "getCartDetails";
            // the error LiveData is posted either way.
            if (resource.errorResponse != null) {
                shoppingCartViewModel.apiErrorLogger.saveErrorLog("getCartDetails", body, resource.errorResponse)
            }
            shoppingCartViewModel._errorResponse.postValue(Exception(resource.message))
        }
    }
}
