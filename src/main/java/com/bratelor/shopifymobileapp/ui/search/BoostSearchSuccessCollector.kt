/*
 * Forwards every action downstream unchanged, first posting the payload of each Action.Success to
 * the view model's boost search result.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class BoostSearchSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val model: SearchViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(action: Action<T>) {
        if (action is Action.Success) {
            // Null data posts nothing, and a payload that is not BoostSearchData makes the cast
            // throw before downstream sees the action.
            action.data?.let { data ->
                model._boostSearchProductResponse.postValue(data as BoostSearchData)
            }
        }
        downstream.emit(action)
    }
}
