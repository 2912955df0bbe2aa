package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.service.Resource
import ib.h0_2
import kotlinx.coroutines.flow.FlowCollector

internal object ShoppingCartViewModelSendAbandonedCartTagsClosure2 : FlowCollector<Resource<h0_2>> {
    override suspend fun emit(resource: Resource<h0_2>) {
            print(resource)
        }

}
