/*
 * Intercepts the actions collected from a flow. A success with non-null data has that data posted
 * to the view model's _subscribeResponse first. Every action, failures included, is then
 * re-emitted downstream.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts the data of a successful action, then passes every action on downstream.
class UnsubscribeOnSuccessCollector<T>(private val downstream: FlowCollector<Action<T>>, private val viewModel: WishListViewModel):
    FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success)
            // The cast requires a success's data to be an AdvancedWishListResponse; any other type
            // throws ClassCastException here.
            value.data?.let { viewModel._subscribeResponse.postValue(it as AdvancedWishListResponse) }
        downstream.emit(value)
    }

}
