package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every action of the upstream flow, letting successful results reach the view model on the way.
class WishListViewModelSubscribeToWishListInlinedOnSuccessClosure(
    private val upstream: Flow<Action<AdvancedWishListResponse>>,
    private val model: WishListViewModel
) : suspend (FlowCollector<Action<AdvancedWishListResponse>>) -> Unit {

    override suspend fun invoke(downstream: FlowCollector<Action<AdvancedWishListResponse>>) {
        // This returns only when upstream completes. Each invocation starts a new collection, so a
        // cold upstream repeats its work every time.
        upstream.collect(SubscribeOnSuccessEmitter(downstream, model))
    }
}
