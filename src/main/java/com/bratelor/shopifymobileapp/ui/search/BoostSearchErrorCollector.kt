/*
 * Forwards every action downstream unchanged, first posting an Exception to the view model for
 * each Action.Error.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class BoostSearchErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val model: SearchViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(action: Action<T>) {
        if (action is Action.Error) {
            // A null error or null message still posts an Exception, just with a null message.
            model._errorResponse.postValue(Exception(action.error?.errorMessage))
        }
        downstream.emit(action)
    }
}
