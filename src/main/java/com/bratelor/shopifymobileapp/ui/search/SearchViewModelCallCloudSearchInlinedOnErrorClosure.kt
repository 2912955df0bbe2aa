/*
 * Implements a suspend function type, so it can serve as a flow builder body, and invoking it
 * pipes the source into the emitter.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits the source flow, reporting errors to the view model on the way.
class SearchViewModelCallCloudSearchInlinedOnErrorClosure(
    private val source: Flow<Action<CloudSearchResponse>>,
    private val model: SearchViewModel
) : suspend (FlowCollector<Action<CloudSearchResponse>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<CloudSearchResponse>>) {
        // Suspends until the source completes, and each action passes through the error collector
        // first.
        source.collect(CloudSearchErrorCollector(emitter, model))
    }
}
