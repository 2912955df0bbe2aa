package com.bratelor.shopifymobileapp.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DashboardActivityListenToViewModelClosure(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DashboardActivity::class.java,
        "handleAPIError",
        "handleAPIError(Ljava/lang/Throwable;)V",
        0,
    ),
    Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        (this.receiver as DashboardActivity).handleAPIError(p1)
    }
}
