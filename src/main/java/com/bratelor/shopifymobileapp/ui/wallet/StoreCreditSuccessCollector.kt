/*
 * Turns the payload of each Action.Success into a CreditYardsCustomerResponse, posts it to the
 * view model's _customerResponse, then forwards every action unchanged. The conversion runs
 * through BaseApplication.gson: the map is written out as a JSON tree and then read back as the
 * typed class.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCustomerResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

internal class StoreCreditSuccessCollector<T>(
  private val collector: FlowCollector<Action<T>>,
  private val viewModel: WalletViewModel
) : FlowCollector<Action<T>> {

  override suspend fun emit(value: Action<T>) {
    when (value) {
      is Action.Success -> {
        // A null payload skips both posts, so _customerResponse keeps its last value.
        value.data?.apply {
          // Untyped data arrives as a Gson map; convert it into the typed response
          if (this is LinkedTreeMap<*, *>) {

            val jsonArrayDataMarketResponse =
              BaseApplication.gson.toJsonTree(this)

            val dataResponse = BaseApplication.gson.fromJson<CreditYardsCustomerResponse>(
              jsonArrayDataMarketResponse,
              CreditYardsCustomerResponse::class.java
            )

            viewModel._customerResponse.postValue(dataResponse)
          } else {
            // Any payload that is not a Gson map posts null instead of its data.
            viewModel._customerResponse.postValue(null)
          }
        }

      }
      else -> {
      }
    }
    collector.emit(value)
  }
}
