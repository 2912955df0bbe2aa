/*
 * Hides the activity's loader when run as a coroutine block and does nothing else.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import kotlinx.coroutines.CoroutineScope

internal class ReorderActivityCheckVariantsAvailableOrNotClosure1x2x1(
    private val activity: ReorderActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.mLoader.hide()
    }
}
