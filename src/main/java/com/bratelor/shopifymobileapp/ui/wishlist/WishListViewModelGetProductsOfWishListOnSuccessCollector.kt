/*
 * Flow collector that forwards every action downstream, first posting the data of a Success to the
 * view model's wish-list products.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class WishListViewModelGetProductsOfWishListOnSuccessCollector<T>(
        private val downstream: FlowCollector<Action<T>>,
        private val model: WishListViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            with(value) {
                // A Success with null data is still forwarded but posts nothing; the cast throws
                // if the data is not AdvancedWishListProducts.
                data?.let {
                    // set the wish list products
                    model._wishListProducts.postValue(it as AdvancedWishListProducts)
                }
            }
        }
        downstream.emit(value)
    }
}
