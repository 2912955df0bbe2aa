package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * ---------------------------------> start of guest user removing product from wishlist case Error <-------------------------------
 */
class WishListViewModelRemoveProductFromWishListGuestInlinedOnErrorClosure1x1<T>(
        private val downstream: FlowCollector<Action<T>>,
        private val model: WishListViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // Only Error actions post here. postValue is used because emit may run off the main
        // thread, and rapid posts can merge into the last value.
        if (value is Action.Error) {
            with(value) {
                // set the error response
                model._errorResponse.postValue(Exception(error?.errorMessage))
            }
        }
        // Every action still goes downstream, so later operators see both outcomes.
        downstream.emit(value)
    }
}
            /**
             * ---------------------------------> end of guest user removing product from wish list case Error <-------------------------------
             */
