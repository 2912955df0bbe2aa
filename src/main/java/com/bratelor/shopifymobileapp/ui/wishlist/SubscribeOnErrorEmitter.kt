/*
 * Passes every action on unchanged, first posting each error to the view model's error field as an
 * Exception.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class SubscribeOnErrorEmitter<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val model: WishListViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            val error = value.error
            // A missing error still posts an Exception, just with a null message.
            model._errorResponse.postValue(Exception(error?.errorMessage))
        }
        downstream.emit(value)
    }
}
