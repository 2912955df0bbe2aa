/*
 * Hands a reorder details response, possibly null, unchanged to the activity's
 * handleReorderDetailsResponse without inspecting it.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetailsResponse

internal class ReorderActivityListenToViewModelClosure3(
    private val activity: ReorderActivity
) : (ReorderDetailsResponse?) -> Unit {

    override fun invoke(it: ReorderDetailsResponse?) {
        activity.handleReorderDetailsResponse(it)
    }
}
