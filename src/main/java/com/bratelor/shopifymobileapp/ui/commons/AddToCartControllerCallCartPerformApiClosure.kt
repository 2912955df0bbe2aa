/*
 * Runs the cart-perform call for one quantity as a suspend block. It builds the request body from
 * that quantity, collects the repository's result flow, and logs any error result with the same
 * body as context.
 */
package com.bratelor.shopifymobileapp.ui.commons

import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartControllerCallCartPerformApiClosure(
    private val productQuantity: Int,
    private val addToCartController: AddToCartController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Built once so that the same object is both sent and, on failure, logged.
        val cartPerRequestBody = Utils.getCartPerformRequestBody(productQuantity)

        // collect suspends until the flow completes, so this block returns only after every result
        // has been handled.
        addToCartController.hulkMobileRepository.callCartPerformApi(cartPerRequestBody).collect(

            object : FlowCollector<Resource<AppInstallResponse>> {

                override suspend fun emit(it: Resource<AppInstallResponse>) {
                    // Only Error results are logged, and all other statuses pass silently.
                    if (it.status == Status.Error) {
                        val errorResponse = it.errorResponse

                        addToCartController.apiErrorLogger.saveErrorLog(
                            "callCartPerformApi", cartPerRequestBody, errorResponse
                        )
                    }
                }

            }

        )
    }
}
