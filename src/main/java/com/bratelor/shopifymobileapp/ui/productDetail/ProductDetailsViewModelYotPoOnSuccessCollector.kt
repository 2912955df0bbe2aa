/*
 * Forwards every review action downstream unchanged. Before forwarding a successful one, it posts
 * that action's data to the view model.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelYotPoOnSuccessCollector<T>(
    private val collector: FlowCollector<Action<T>>,
    private val viewModel: ProductDetailsViewModel
) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            // A success with null data posts nothing but is still forwarded below.
            value.data?.run {
                this as YotPoReviewForProductModel
                viewModel._getYotPoReviews.postValue(
                    this
                )
            }
        }
        // Posting happens first, so the view model holds the data before downstream sees the
        // action.
        collector.emit(value)
    }
}
