/*
 * Routes each result of fetching a product's subscription plans into the view model. Success posts
 * the plan data to the product subscriptions stream. Any other status only writes an error log,
 * when an error body exists, holding rechargeKey and the product id. Unlike the other handlers
 * here, nothing is posted to the shared error stream.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class RechargeViewModelGetRechargePlansClosure1x1(
    private val rechargeViewModel: RechargeViewModel,
    private val productId: String
) :
    FlowCollector<Resource<RechargePlanResponse>> {
    override suspend fun emit(value: Resource<RechargePlanResponse>) {
        if (value.status == Status.Success) {
            rechargeViewModel._productSubscriptions.postValue(value.data)
        } else {
            // A failure without an error body produces neither a log entry nor any posted value.
            if (value.errorResponse != null) { // failure response logging
                rechargeViewModel.apiErrorLogger.saveErrorLog(
                    "getRechargePlans",
                    mapOf(Pair("token", AppFeatures.rechargeKey),Pair("productId", productId)),
                    value.errorResponse
                )
            }
        }
    }
}
