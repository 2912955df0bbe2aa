/*
 * Collects customer-token call results by printing each emitted resource's data, ignoring its
 * status and message entirely.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

object LoginViewModelCallSendCustomerTokenApiClosure2 :
    FlowCollector<Resource<ResponseBody>> {
    override suspend fun emit(value: Resource<ResponseBody>) {
        println(value.data)
    }
}
