/*
 * Suspend function value used as a flow body for removing a product: invoking it collects the
 * source flow through a collector that posts an Error's message as an exception to the view model,
 * then forwards every action.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishListViewModelRemoveProductFromWishListInlinedOnErrorClosure(
        private val source: Flow<Action<AdvancedWishListResponse>>,
        private val model: WishListViewModel
) : suspend (FlowCollector<Action<AdvancedWishListResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<AdvancedWishListResponse>>) {
        source.collect(WishListViewModelRemoveProductFromWishListOnErrorCollector(collector, model))
    }
}
