/*
 * Acts as the body of a delete-wish-list flow: invoking it collects the source flow through a
 * collector that records successes on the view model and hands each action on to the supplied
 * collector.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action

// Re-emits the upstream actions, routing each one through a collector that records successful results.
internal class WishListViewModelDeleteAWishListInlinedOnSuccessClosure(private val transform: Flow<Action<AdvancedWishListResponse>>, private val model : WishListViewModel) : suspend (FlowCollector<Action<AdvancedWishListResponse>>) -> Unit {

    /**
     * Each call starts a fresh collection of transform and suspends until it ends, and the model
     * is updated before downstream receives the matching action.
     */
    public override suspend fun invoke(downstream: FlowCollector<Action<AdvancedWishListResponse>>) {
        transform.collect(DeleteAWishListOnSuccessCollector(downstream, model))
    }
}
