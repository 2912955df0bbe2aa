/*
 * Posts each failed action to the model's error result as an exception carrying its message, then
 * forwards every action unchanged.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.repository.service.Action

internal class DeleteAWishListOnErrorCollector<T>(private val downstream: FlowCollector<Action<T>>, private val model : WishListViewModel) : FlowCollector<Action<T>> {

    public override suspend fun emit(value: Action<T>) {
        // A null error still posts an exception, one whose message is null.
        if (value is Action.Error) model._errorResponse.postValue(Exception(value.error?.errorMessage))
        downstream.emit(value)
    }
}
