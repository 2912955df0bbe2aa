/*
 * Wraps a flow collector so each Action.Loading posts its showLoader flag to the loader LiveData,
 * then forwards every value, loading or not, downstream unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class JudgeMeProductIdOnLoadingCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: ProductDetailsViewModel,
) :
    FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        (value as? Action.Loading)?.apply {
            viewModel._loaderLiveData.postValue(showLoader)
        }
        downstream.emit(value)
    }
}
