/*
 * Acts as one shared collector for the review-settings resource stream: on Success it hands the
 * inner settings object to BaseApplication to set up review display, and it skips quietly when the
 * response or its data field is null.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettingsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal object DashboardViewModelGetHulkReviewsSettingsClosure2 :
    FlowCollector<Resource<HulkReviewSettingsResponse>> {
    override suspend fun emit(
        value: Resource<HulkReviewSettingsResponse>,
    ) {
        val resource = value
        if (resource.status == Status.Success) {
            val data: HulkReviewSettingsResponse? = resource.data
            if (data != null) {
                val innerData: HulkReviewSettings? = data.data
                if (innerData != null) {
                    BaseApplication.setUpHulkReviewDisplaySettings(innerData)
                }
            }
        } else {
            // Any status other than Success lands here; the message of the error response's raw()
            // is printed, or the text null when there is no error response.
            val errorResponse = resource.errorResponse
            System.out.print(if (errorResponse != null) errorResponse.raw().message else null)
        }
    }
}
