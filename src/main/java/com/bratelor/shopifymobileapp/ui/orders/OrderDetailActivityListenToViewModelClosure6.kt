/*
 * Function object that passes each ApiStatus it receives to the activity's
 * handleReturnPrimeAuthentication, keeping no state between calls.
 */
package com.bratelor.shopifymobileapp.ui.orders

import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus

internal class OrderDetailActivityListenToViewModelClosure6(
    private val activity: OrderDetailActivity,
) : (ApiStatus) -> Unit {
    override fun invoke(status: ApiStatus) {
        activity.handleReturnPrimeAuthentication(status)
    }
}
