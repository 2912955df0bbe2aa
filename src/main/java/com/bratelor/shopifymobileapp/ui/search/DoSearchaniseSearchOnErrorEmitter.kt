/*
 * Posts an exception to the view model's error result on each error action, then forwards every
 * action downstream.
 */
package com.bratelor.shopifymobileapp.ui.search

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.repository.service.Action

internal class DoSearchaniseSearchOnErrorEmitter<T>(private val downstream: FlowCollector<Action<T>>,
                                                    private val viewModel: SearchViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            // A null error gives an exception with a null message.
            viewModel._errorResponse.postValue(Exception(value.error?.errorMessage))
        }
        downstream.emit(value)
    }
}
