/*
 * Collects the abandoned-cart call's results and hands only error results to the controller's API
 * error logger.
 */
package com.bratelor.shopifymobileapp.ui.commons

import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector

// Logs a failed abandoned-cart call together with the token and the request body.
internal class AddToCartControllerCallAbandonedCartAPIClosure1x1(
    private val addToCartController: AddToCartController,
    private val requestBody: AbandonedCartTagsRequestBody?
) : FlowCollector<Resource<ResponseBody?>> {

    override suspend fun emit(value: Resource<ResponseBody?>) {
        // Success and other statuses are ignored, and nothing is retried here.
        if (value.status == Status.Error) {
            val errorResponse = value.errorResponse

            val appEmblem = addToCartController.preferences.getAppEmblem()
            // Context map with the keys "token" and "API body"; a null request body is stored as
            // null.
            val mHashMap: HashMap<String, Any?> = hashMapOf("token" to appEmblem, "API body" to requestBody)

            addToCartController.apiErrorLogger.saveErrorLog(
                "callAbandonedCartAPI", mHashMap, errorResponse
            )
        }
    }

}
