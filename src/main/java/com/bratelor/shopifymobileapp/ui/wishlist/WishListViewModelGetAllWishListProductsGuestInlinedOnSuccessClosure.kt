/*
 * Acts as the body of a guest wish-list products flow: invoking it collects the source flow
 * through a collector that records successful product lists on the view model and passes each
 * action onward.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.service.Action

// Re-emits the upstream actions, routing each one through a collector that records successful results.
internal class WishListViewModelGetAllWishListProductsGuestInlinedOnSuccessClosure(private val transform: Flow<Action<AdvancedWishListProducts>>, private val model : WishListViewModel) : suspend (FlowCollector<Action<AdvancedWishListProducts>>) -> Unit {

    /**
     * Each call starts a fresh collection of transform and suspends until it ends, and the model
     * is updated before downstream receives the matching action.
     */
    public override suspend fun invoke(downstream: FlowCollector<Action<AdvancedWishListProducts>>) {
        transform.collect(GetAllWishListProductsGuestOnSuccessCollector(downstream, model))
    }
}
