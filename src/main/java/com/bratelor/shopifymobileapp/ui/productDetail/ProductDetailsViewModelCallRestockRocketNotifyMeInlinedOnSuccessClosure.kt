package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.AbandonedCartTagsResponse

// Re-emits every upstream action, posting the confirmation message first on success.
class ProductDetailsViewModelCallRestockRocketNotifyMeInlinedOnSuccessClosure(
    private val upstream: Flow<Action<AbandonedCartTagsResponse>>,
    private val pdvm: ProductDetailsViewModel
) : suspend (FlowCollector<Action<AbandonedCartTagsResponse>>) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Action<AbandonedCartTagsResponse>>) =
        upstream.collect(RestockRocketSuccessCollector(downstream, pdvm))
}
