package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Reports errors of the wish-list request to the view model and passes every action on unchanged.
 */
class WishListViewModelGetListOfWishListsInlinedOnErrorClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val viewModel: WishListViewModel
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<ResponseBody>>) {
        upstream.collect { transform ->
            if (transform is Action.Error) {
                // A null errorMessage gives an Exception with a null message; postValue keeps only
                // the latest value if several arrive before the main thread reads it.
                viewModel._errorResponse.postValue(Exception(transform.error?.errorMessage))
            }
            // Errors are passed on after being reported, so collectors still see every action.
            collector.emit(transform)
        }
    }
}
