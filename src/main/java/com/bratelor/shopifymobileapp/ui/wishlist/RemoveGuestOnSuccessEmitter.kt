/*
 * Passes every action on unchanged, first handing successful non-null results to the view model's
 * delete-response field.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class RemoveGuestOnSuccessEmitter<T> (
    private val downstream: FlowCollector<Action<T>>,
    private val model: WishListViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            val data = value.data
            if (data != null) {
                // The cast assumes the payload is an AdvancedWishListResponse; anything else
                // throws here, so the action never reaches downstream.
                model._deleteFromWishListResponse.postValue(data as AdvancedWishListResponse)
            }
        }
        downstream.emit(value)
    }
}
