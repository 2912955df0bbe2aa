/*
 * A suspend function object usable as a flow body; each invocation collects the stored upstream
 * afresh, wrapping the given downstream in a RestockRocketSuccessCollector.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Re-emits every upstream action, posting the confirmation message first on success.
class ProductDetailsViewModelCallRestockRocketNotifyMeInlinedOnSuccessClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val pdvm: ProductDetailsViewModel
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    /**
     * Suspends until the upstream completes, and any exception thrown by the upstream or
     * downstream escapes this call.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<ResponseBody>>) =
        upstream.collect(RestockRocketSuccessCollector(downstream, pdvm))
}
