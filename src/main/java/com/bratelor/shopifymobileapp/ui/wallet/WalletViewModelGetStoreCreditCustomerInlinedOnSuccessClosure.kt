/*
 * Collects the given Action flow through a StoreCreditSuccessCollector. A converted customer
 * response reaches _customerResponse, and every action still reaches the collector passed to
 * invoke.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WalletViewModelGetStoreCreditCustomerInlinedOnSuccessClosure(
  private val thisTransform: Flow<Action<Any>>,
  private val viewModel: WalletViewModel
) : suspend (FlowCollector<Action<Any>>) -> Unit {

  override suspend fun invoke(flow: FlowCollector<Action<Any>>) {
    thisTransform.collect(StoreCreditSuccessCollector(flow, viewModel))
  }
}
