package com.bratelor.shopifymobileapp.ui.address

import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to handleRenewTokenResponse callback
 */
internal class AddressListActivityListenToViewModelClosure2(
        receiver: Any?
) : FunctionReference(1, receiver, AddressListActivity::class.java, "handleRenewTokenResponse", "handleRenewTokenResponse(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(p1: String) {
        (this.receiver as AddressListActivity).handleRenewTokenResponse(p1)
    }
}
