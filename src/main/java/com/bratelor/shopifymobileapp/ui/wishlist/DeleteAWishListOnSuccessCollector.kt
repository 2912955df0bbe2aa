/*
 * Posts the data of each successful action to the model's delete-wish-list result, then forwards
 * every action unchanged.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action

internal class DeleteAWishListOnSuccessCollector<T>(private val downstream: FlowCollector<Action<T>>, private val model : WishListViewModel) : FlowCollector<Action<T>> {

    public override suspend fun emit(value: Action<T>) {
        // A success with null data posts nothing, and data that is not a wish-list response fails
        // the cast and throws before forwarding.
        if (value is Action.Success) value.data?.let { model._deleteWishListResponse.postValue(it as AdvancedWishListResponse) }
        downstream.emit(value)
    }
}
