/*
 * Serves as a flow body that takes a downstream collector. It routes the upstream Searchanise flow
 * through DoSearchaniseSearchOnErrorEmitter, so error actions are posted to the view model before
 * they reach downstream.
 */
package com.bratelor.shopifymobileapp.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.service.Action

/** Re-emits every upstream action, publishing errors on the way. */
internal class SearchViewModelDoSearchaniseSearchInlinedOnErrorClosure(private val upstream: Flow<Action<SearchanizeItemResponse>>,
                                                                       private val viewModel: SearchViewModel
) : suspend (FlowCollector<Action<SearchanizeItemResponse>>) -> Unit {
    /**
     * Each call collects the upstream anew until it completes.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<SearchanizeItemResponse>>) {
        upstream.collect(DoSearchaniseSearchOnErrorEmitter(downstream, viewModel))
    }
}
