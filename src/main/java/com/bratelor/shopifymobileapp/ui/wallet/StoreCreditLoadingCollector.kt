/*
 * Mirrors each Action.Loading's showLoader flag into the view model's _loaderLiveData, then
 * forwards every action unchanged to the wrapped collector.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

internal class StoreCreditLoadingCollector<T>(
  private val collector: FlowCollector<Action<T>>,
  private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {

  override suspend fun emit(value: Action<T>) {
    when (value) {
      is Action.Loading -> {
        // The flag is posted whether it is true or false, so this one flow both shows and hides
        // the loader.
        viewModel._loaderLiveData.postValue(value.showLoader)
      }
      else -> {
      }
    }
    collector.emit(value)
  }
}
