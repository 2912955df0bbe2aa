/*
 * Sits between an upstream stream of wish-list actions and a downstream collector. Each invoke
 * collects upstream once, posts each successful result to the view model's add-to-wish-list
 * response, and then passes every action downstream in arrival order.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the data of every successful action to the view model and forwards all actions downstream.
 */
class WishListViewModelAddProductToWishListGuestInlinedOnSuccessClosure(
    private val upstream: Flow<Action<AdvancedWishListResponse>>,
    private val viewModel: WishListViewModel
) : suspend (FlowCollector<Action<AdvancedWishListResponse>>) -> Unit {

    override suspend fun invoke(downstream: FlowCollector<Action<AdvancedWishListResponse>>) {
        upstream.collect { action ->
            if (action is Action.Success) {
                // A success that carries null data posts nothing, but it is still emitted below.
                action.data?.let {
                    viewModel._addToWishListResponse.postValue(it)
                }
            }
            // Collect waits on each emit, so actions reach downstream one at a time and only after
            // any post for them.
            downstream.emit(action)
        }
    }
}
