/*
 * Posts the data of each successful action to the model's guest wish-list products result, then
 * forwards every action unchanged downstream.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.service.Action

internal class GetAllWishListProductsGuestOnSuccessCollector<T>(private val downstream: FlowCollector<Action<T>>, private val model : WishListViewModel) : FlowCollector<Action<T>> {

    public override suspend fun emit(value: Action<T>) {
        // Only non-null success data is posted, and it must be wish-list products, or the cast
        // throws before the action reaches downstream.
        if (value is Action.Success) value.data?.let { model._allWishListProductsGuestResponse.postValue(it as AdvancedWishListProducts) }
        downstream.emit(value)
    }
}
