package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports errors of the guest product status request to the view model and passes every action on unchanged.
 */
class WishListViewModelGetProductStatusGuestInlinedOnErrorClosure1x1<T>(private val downstream: FlowCollector<Action<T>>, private val viewModel: WishListViewModel) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // A null errorMessage gives an Exception with a null message.
        if (value is Action.Error) {
            viewModel._errorResponse.postValue(Exception(value.error?.errorMessage))
        }
        // Runs after the error is posted, for every action, whatever its kind.
        downstream.emit(value)
    }
}
