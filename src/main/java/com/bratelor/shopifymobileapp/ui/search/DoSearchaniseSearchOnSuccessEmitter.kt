/*
 * Posts the data of each successful action to the view model's Searchanise products result, then
 * forwards every action downstream unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.service.Action

internal class DoSearchaniseSearchOnSuccessEmitter<T>(private val downstream: FlowCollector<Action<T>>,
                                                      private val viewModel: SearchViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            // Null data is skipped; non-null data must be a SearchanizeItemResponse, or the cast
            // throws.
            value.data?.let { data ->
                viewModel._searchaniseProductsResponse.postValue(data as SearchanizeItemResponse)
            }
        }
        downstream.emit(value)
    }
}
