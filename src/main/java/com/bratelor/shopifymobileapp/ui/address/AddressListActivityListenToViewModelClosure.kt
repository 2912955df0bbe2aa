package com.bratelor.shopifymobileapp.ui.address

import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to handleAPIError callback
 */
internal class AddressListActivityListenToViewModelClosure(
    receiver: Any?,
) : FunctionReference(1, receiver, AddressListActivity::class.java, "handleAPIError", "handleAPIError(Ljava/lang/Throwable;)V", 0),
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (this.receiver as AddressListActivity).handleAPIError(p1)
    }
}
