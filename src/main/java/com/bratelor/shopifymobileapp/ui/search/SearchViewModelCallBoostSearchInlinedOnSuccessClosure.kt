package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits the source flow, publishing successful results to the view model on the way.
class SearchViewModelCallBoostSearchInlinedOnSuccessClosure(
    private val source: Flow<Action<BoostSearchData>>,
    private val model: SearchViewModel
) : suspend (FlowCollector<Action<BoostSearchData>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<BoostSearchData>>) {
        // The emitter is wrapped so each success reaches the view model before the downstream
        // collector receives that action.
        source.collect(BoostSearchSuccessCollector(emitter, model))
    }
}
