package com.bratelor.shopifymobileapp.ui.orders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus
import com.bratelor.shopifymobileapp.repository.service.Action

// Re-emits every action of the source flow, passing successful results to the view model on the way.
class OrderViewModelIsReturnPrimeAppAuthenticInlinedOnSuccessClosure(
    private val transform: Flow<Action<ApiStatus>>,
    private val viewModel: OrderViewModel
) : suspend (FlowCollector<Action<ApiStatus>>) -> Unit {
     /**
      * Nothing runs until invoked. Every invocation collects the source again and posts each
      * non-null success, so repeated collection posts results again.
      */
     override suspend fun invoke(downstream: FlowCollector<Action<ApiStatus>>) {
         transform.collect(AuthenticateSuccessCollector(downstream,viewModel))
    }
}
