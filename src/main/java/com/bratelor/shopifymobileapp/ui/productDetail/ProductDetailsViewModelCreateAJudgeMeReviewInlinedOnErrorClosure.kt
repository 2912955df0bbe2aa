/*
 * A suspend function type implemented as a class so it can serve as a flow body: calling it with a
 * downstream collector starts collecting the upstream review-creation flow through a
 * JudgeMeReviewErrorCollector.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream action, posting the failure message first when an error arrives.
class ProductDetailsViewModelCreateAJudgeMeReviewInlinedOnErrorClosure(
    private val upstream: Flow<Action<JudgeMeReviewCreateResponse>>,
    private val pdvm : ProductDetailsViewModel
) : suspend (FlowCollector<Action<JudgeMeReviewCreateResponse>>) -> Unit {
    /**
     * Returns only after the upstream finishes.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<JudgeMeReviewCreateResponse>>) =
        upstream.collect(JudgeMeReviewErrorCollector(downstream, pdvm))
}
