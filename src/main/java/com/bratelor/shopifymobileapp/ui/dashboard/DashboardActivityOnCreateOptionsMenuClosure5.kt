/*
 * Keeps a cart badge TextView in step with an observed item count.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.widget.TextView
import com.bratelor.shopifymobileapp.commons.utils.Utils
import kotlin.jvm.internal.Lambda

internal class DashboardActivityOnCreateOptionsMenuClosure5(private val textViewMenuBadge: TextView) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        // A null count is shown as 0 instead of leaving the badge unchanged.
        if (integer != null) {
            Utils.updateCartMenu(integer, textViewMenuBadge)
        } else {
            Utils.updateCartMenu(0, textViewMenuBadge)
        }
    }
}
