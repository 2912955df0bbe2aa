package com.bratelor.shopifymobileapp.ui.account

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountFragmentListenToViewModelClosure(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, AccountFragment::class.java, "handleAPIError", "handleAPIError(Ljava/lang/Throwable;)V", 0
),
    (Throwable?) -> Unit {
    override fun invoke(p0: Throwable?) {
        (this.receiver as AccountFragment).handleAPIError(p0)
    }
}
