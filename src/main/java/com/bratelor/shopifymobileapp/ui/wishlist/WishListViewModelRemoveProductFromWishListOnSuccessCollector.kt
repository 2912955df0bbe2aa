/*
 * Flow collector that forwards every action downstream, first posting a Success's data to the view
 * model's delete response.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class WishListViewModelRemoveProductFromWishListOnSuccessCollector<T>(
        private val downstream: FlowCollector<Action<T>>,
        private val model: WishListViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            with(value) {
                // Null data posts nothing, but the action is still forwarded; the cast throws if
                // the data is not an AdvancedWishListResponse.
                data?.let {
                    // set the delete product response
                    model._deleteFromWishListResponse.postValue(it as AdvancedWishListResponse)
                }
            }
        }
        downstream.emit(value)
    }
}
