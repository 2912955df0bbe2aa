/*
 * Sends a side menu item and its Int argument to the receiver's onClickSideMenu; a receiver that
 * is not a DashboardActivity makes the cast throw.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenuItem

internal class DashboardActivitySetupSidebarClosure3(private val receiver: Any?) :
    Function2<AppBottomMenuItem, Int, Unit> {
    override fun invoke(
        p1: AppBottomMenuItem,
        p2: Int,
    ) {
        (this.receiver as DashboardActivity).onClickSideMenu(p1, p2)
    }
}
