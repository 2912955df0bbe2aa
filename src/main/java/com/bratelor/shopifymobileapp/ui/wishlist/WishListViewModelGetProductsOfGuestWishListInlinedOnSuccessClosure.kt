/*
 * Invoking it with a downstream collector collects the upstream AdvancedWishListProducts flow
 * through GetProductsOfGuestWishListOnSuccessCollector, so each successful payload is posted to
 * the wish-list LiveData before the action reaches the downstream collector.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishListViewModelGetProductsOfGuestWishListInlinedOnSuccessClosure(
    private val upstream: Flow<Action<AdvancedWishListProducts>>,
    private val viewModel: WishListViewModel
) : suspend (FlowCollector<Action<AdvancedWishListProducts>>) -> Unit {
    override suspend operator fun invoke(emitter: FlowCollector<Action<AdvancedWishListProducts>>) {
        upstream.collect(GetProductsOfGuestWishListOnSuccessCollector(emitter, viewModel))
    }
}
