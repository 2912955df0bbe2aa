/*
 * Posts the data of each successful action to the view model's cloud search result, then forwards
 * every action, of any kind, to the wrapped collector.
 */
package com.bratelor.shopifymobileapp.ui.search

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse
import com.bratelor.shopifymobileapp.repository.service.Action

internal class CallCloudSearchOnSuccessEmitter<T>(private val downstream: FlowCollector<Action<T>>,
                                                  private val viewModel: SearchViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            // Non-null data must be a CloudSearchResponse, or the cast throws.
            value.data?.let { data ->
                viewModel._cloudSearchProductResponse.postValue(data as CloudSearchResponse)
            }
        }
        downstream.emit(value)
    }
}
