/*
 * Wraps a collector so each Action.Success with non-null data posts that data to the JudgeMe id
 * LiveData, then forwards every value downstream unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelGetJudgeMeProductIdInlinedOnSuccessClosure1x1<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: ProductDetailsViewModel
) :
    FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        (value as? Action.Success)?.apply {
            data?.let {
                // T must be JudgeMeProductIdResponse here; otherwise this cast throws and the
                // value is not forwarded.
                viewModel._getJudgeMeIdResponse.postValue(it as JudgeMeProductIdResponse)
            }
        }
        downstream.emit(value)
    }
}
