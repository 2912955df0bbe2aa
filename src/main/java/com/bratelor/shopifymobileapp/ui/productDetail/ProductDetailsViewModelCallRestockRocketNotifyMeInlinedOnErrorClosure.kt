package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Re-emits every upstream action, posting an error to the view model first when one arrives.
class ProductDetailsViewModelCallRestockRocketNotifyMeInlinedOnErrorClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val pdvm : ProductDetailsViewModel
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    /**
     * This wraps the downstream so errors are posted before being re-emitted. It returns only when
     * upstream completes or throws.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<ResponseBody>>) =
        upstream.collect(RestockRocketErrorCollector(downstream,pdvm))
}
