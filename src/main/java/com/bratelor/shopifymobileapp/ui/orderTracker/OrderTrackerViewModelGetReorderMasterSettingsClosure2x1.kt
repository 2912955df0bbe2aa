/*
 * Handles each result of the reorder master settings request. A successful response either stores
 * the settings globally for the reorder UI or switches the reorder feature off. A failed response
 * is logged through the view model's error logger.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderMasterSettings
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class OrderTrackerViewModelGetReorderMasterSettingsClosure2x1(
    private val orderTrackerViewModel: OrderTrackerViewModel
) : FlowCollector<Resource<ReorderMasterSettings>> {

    override suspend fun emit(value: Resource<ReorderMasterSettings>) {
        if (value.status == Status.Success) {
            val totalResponse = value.data

            // Reorder UI is only kept when the store has reorder enabled
            if (totalResponse != null && totalResponse.isStoreEnabled) {
                BaseApplication.reorderUi = value.data
            } else {
                // This branch also runs when a success carries no data, not only when the store
                // has reorder disabled. The global flag it clears hides the reorder buttons in the
                // order lists.
                AppFeatures.isReorderEnabled = false
            }
        } else if (value.errorResponse != null) {
            // The error is logged with the reorder key as its Authorization header. A non-success
            // result with no error response does nothing at all.
            orderTrackerViewModel.apiErrorLogger.saveErrorLog(
                "getReorderMasterSettings",
                mapOf(
                    "Authorization" to AppFeatures.reorderKey
                ),
                value.errorResponse
            )
        }
    }
}
