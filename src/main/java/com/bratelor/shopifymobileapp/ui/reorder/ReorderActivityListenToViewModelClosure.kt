/*
 * Forwards a received throwable unchanged to the activity's handleAPIError.
 */
package com.bratelor.shopifymobileapp.ui.reorder

internal class ReorderActivityListenToViewModelClosure(
    private val activity: ReorderActivity
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        activity.handleAPIError(error)
    }
}
