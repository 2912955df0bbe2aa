/*
 * Collects the selling-plan resource for a DashboardViewModel: a Success carrying a non-empty list
 * replaces the contents of rechargeAppManager.sellingPlanGroups, and any other status that has an
 * error response is passed to the view model's apiErrorLogger.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSellingPlanResponse
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardViewModelGetRechargeSellingPlansClosure1x1(
    private val dashboardViewModel: DashboardViewModel
) : FlowCollector<Resource<RechargeSellingPlanResponse>> {
    override suspend fun emit(
        value: Resource<RechargeSellingPlanResponse>
    ) {
        val resource = value
        if (resource.status == Status.Success) {
            val data = resource.data
            val newSellingPlanGroups = if (data != null) data.sellingPlanGroups else null
            // An empty or missing list leaves the existing groups in place. Clear followed by
            // addAll swaps the whole set, so 3 old groups and 2 new ones end as just those 2.
            if (newSellingPlanGroups != null && newSellingPlanGroups.isNotEmpty()) {
                dashboardViewModel.rechargeAppManager.sellingPlanGroups.clear()
                dashboardViewModel.rechargeAppManager.sellingPlanGroups.addAll(newSellingPlanGroups)
            }
        } else {
            if (resource.errorResponse != null) {
                val apiErrorLogger = dashboardViewModel.apiErrorLogger
                val viewModel = dashboardViewModel.viewModel
                // The log entry is tagged getRechargeSellingPlans and carries the recharge key and
                // store URL as its header map.
                val headers = arrayOf(
                    "Authorization" to AppFeatures.rechargeKey,
                    "Store" to BaseApplication.DEV_URL
                )
                apiErrorLogger.saveErrorLog("getRechargeSellingPlans", mapOf(*headers), resource.errorResponse)
            }
        }
    }
}
