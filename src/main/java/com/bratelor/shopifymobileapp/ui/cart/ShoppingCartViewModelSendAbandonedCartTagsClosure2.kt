/*
 * Stateless flow collector that prints each Resource<ResponseBody> with print, adding no newline,
 * and otherwise discards it.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.service.Resource
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector

internal object ShoppingCartViewModelSendAbandonedCartTagsClosure2 : FlowCollector<Resource<ResponseBody>> {
    override suspend fun emit(resource: Resource<ResponseBody>) {
            print(resource)
        }

}
