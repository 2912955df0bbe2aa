/*
 * Splits restock notify-me resources by status: success posts the data to
 * _restockNotifyMeResponse, and any other status posts an Exception with the resource message to
 * _errorResponse after optionally logging it.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockNotifyMeResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelCallRestockMasterNotifyMeClosure1x1<T>(private val pdvm: ProductDetailsViewModel, private val notifyMe : NotifyMe?) :
    FlowCollector<Resource<RestockNotifyMeResponse>> {
    override suspend fun emit(value: Resource<RestockNotifyMeResponse>) {
        if (value.status == Status.Success) {
            pdvm._restockNotifyMeResponse.postValue(value.data)
        } else {
            // Only failures carrying an errorResponse are logged; the error post below runs either
            // way.
            if(value.errorResponse!=null) {
                pdvm.viewModel
                // Tags the entry with the request name and the NotifyMe that was sent, or an empty
                // string if there is none.
                pdvm.apiErrorLogger.saveErrorLog(
                    "callRestockMasterNotifyMe",
                    notifyMe ?: "",
                    value.errorResponse
                )
            }
            pdvm._errorResponse.postValue(Exception(value.message))
        }
    }
}
