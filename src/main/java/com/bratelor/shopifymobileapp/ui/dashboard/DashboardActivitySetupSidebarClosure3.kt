package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenuItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DashboardActivitySetupSidebarClosure3(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, DashboardActivity::class.java, "onClickSideMenu", "onClickSideMenu(Lcom/bratelor/shopifymobileapp/data/models/hulkMobile/AppBottomMenuItem;I)V", 0),
    Function2<AppBottomMenuItem, Int, Unit> {
    override fun invoke(
        p1: AppBottomMenuItem,
        p2: Int,
    ) {
        (this.receiver as DashboardActivity).onClickSideMenu(p1, p2)
    }
}
