/*
 * Invoking it with a downstream collector collects the upstream ResponseBody flow through
 * GetProductStatusGuestOnSuccessCollector, so successful responses are parsed into the
 * product-status LiveData before each action reaches that collector.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class WishListViewModelGetProductStatusGuestInlinedOnSuccessClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val viewModel: WishListViewModel
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    override suspend operator fun invoke(emitter: FlowCollector<Action<ResponseBody>>) {
        upstream.collect(GetProductStatusGuestOnSuccessCollector(emitter, viewModel))
    }
}
