/*
 * Suspend function value used as a flow body: invoking it with a collector collects the source
 * flow of wish-list product actions through a wrapper collector built from that collector and the
 * view model.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishListViewModelGetProductsOfWishListInlinedOnErrorClosure(
        private val source: Flow<Action<AdvancedWishListProducts>>,
        private val model: WishListViewModel
) : suspend (FlowCollector<Action<AdvancedWishListProducts>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<AdvancedWishListProducts>>) {
        source.collect(WishListViewModelGetProductsOfWishListInlinedOnErrorClosure1x1(collector, model))
    }
}
