/*
 * For each successful Action with data, parses the ResponseBody as a JSON list of
 * AdvancedWishListProductModel and posts the list to the view model's product-status LiveData,
 * then forwards every action unchanged to the wrapped emitter.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class GetProductStatusGuestOnSuccessCollector<T>(
    private val emitter: FlowCollector<Action<T>>,
    private val viewModel: WishListViewModel,
) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        when(value){
            is Action.Success -> {
                value.data?.let {
                    // The data must be an OkHttp ResponseBody; string() reads and closes it, so
                    // the body that reaches the downstream emitter afterwards can no longer be
                    // read.
                    val dataString = (it as ResponseBody).string()
                    var typeToken = GetProductStatusGuestTypeToken().type
                    val respnse = BaseApplication.gson.fromJson(dataString, typeToken)
                            as ArrayList<AdvancedWishListProductModel>
                    viewModel._productStatusResponse.postValue(respnse)
                }
            }
            else -> {}
        }
        emitter.emit(value)
    }
}
