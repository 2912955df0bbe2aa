/*
 * On each Action.Success with non-null data, casts the data to AdvancedWishListProducts and posts
 * it to the view model's wish-list LiveData, then forwards the action, whatever its kind, to the
 * wrapped emitter.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class GetProductsOfGuestWishListOnSuccessCollector<T>(
    private val emitter: FlowCollector<Action<T>>,
    private val viewModel: WishListViewModel,
) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        when(value){
            is Action.Success -> {
                value.data?.apply {
                    // The cast throws ClassCastException if the success payload is not an
                    // AdvancedWishListProducts.
                    val wishListProducts = this as AdvancedWishListProducts
                    viewModel._wishListProducts.postValue(wishListProducts)
                }
            }
            else -> {}
        }
        emitter.emit(value)
    }
}
