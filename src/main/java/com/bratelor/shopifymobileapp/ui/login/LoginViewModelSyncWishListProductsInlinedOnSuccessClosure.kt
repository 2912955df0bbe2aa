/*
 * Wraps a wish-list flow so that collecting it sends every item through a SyncWishListCollector.
 * That collector sets the guest wish-list UUID to null on success and then forwards the item to
 * the caller's collector.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelSyncWishListProductsInlinedOnSuccessClosure(
    private val source: Flow<Action<AdvancedWishListResponse>>,
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<Action<AdvancedWishListResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<AdvancedWishListResponse>>) {
        source.collect(SyncWishListCollector(collector, viewModel))
    }
}
