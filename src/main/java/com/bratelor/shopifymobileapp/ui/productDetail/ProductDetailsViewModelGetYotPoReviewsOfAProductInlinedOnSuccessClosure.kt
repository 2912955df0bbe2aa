/*
 * Supplies the body of a flow of review actions: when that flow is collected, the body collects
 * transform through a success collector. That collector hands each action on to the downstream
 * collector in the same order it arrives.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that collects [transform] through [ProductDetailsViewModelYotPoOnSuccessCollector],
 * which posts successful review data before forwarding each action downstream.
 */
class ProductDetailsViewModelGetYotPoReviewsOfAProductInlinedOnSuccessClosure(
    private val transform: Flow<Action<YotPoReviewForProductModel>>,
    private val viewModel: ProductDetailsViewModel
) : suspend (FlowCollector<Action<YotPoReviewForProductModel>>) -> Unit {

    /**
     * Collection of transform starts only when this is called, once per call, and suspends until
     * transform completes or fails.
     */
    override suspend fun invoke(collector: FlowCollector<Action<YotPoReviewForProductModel>>) {
        transform.collect(
            ProductDetailsViewModelYotPoOnSuccessCollector<YotPoReviewForProductModel>(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
