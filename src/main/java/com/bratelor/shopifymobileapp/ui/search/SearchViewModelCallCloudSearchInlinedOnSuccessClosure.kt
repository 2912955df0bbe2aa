/*
 * Serves as a flow body that takes a downstream collector. It routes the upstream cloud search
 * flow through CallCloudSearchOnSuccessEmitter, so the view model is updated before downstream
 * sees each action.
 */
package com.bratelor.shopifymobileapp.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse
import com.bratelor.shopifymobileapp.repository.service.Action

/** Re-emits every upstream action, publishing successful cloud search results on the way. */
internal class SearchViewModelCallCloudSearchInlinedOnSuccessClosure(private val upstream: Flow<Action<CloudSearchResponse>>,
                                                                     private val viewModel: SearchViewModel
) : suspend (FlowCollector<Action<CloudSearchResponse>>) -> Unit {
    /**
     * Each call collects the upstream anew and suspends until it completes.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<CloudSearchResponse>>) {
        upstream.collect(CallCloudSearchOnSuccessEmitter(downstream, viewModel))
    }
}
