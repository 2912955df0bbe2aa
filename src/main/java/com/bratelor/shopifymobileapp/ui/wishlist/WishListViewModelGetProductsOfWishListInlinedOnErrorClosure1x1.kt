/*
 * Forwards every Action to the wrapped emitter; on an Action.Error it first posts an Exception
 * built from the error's errorMessage to the view model's error LiveData, and a null error yields
 * an Exception with a null message.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class WishListViewModelGetProductsOfWishListInlinedOnErrorClosure1x1<T>(
    private val emitter: FlowCollector<Action<T>>,
    private val viewModel: WishListViewModel,
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        when(value){
            is Action.Error -> {
                value.error.apply {
                    viewModel._errorResponse.postValue(Exception(this?.errorMessage))
                }
            }
            else -> {}

        }
        emitter.emit(value)
    }
}
