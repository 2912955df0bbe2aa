package com.bratelor.shopifymobileapp.ui.address

import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to onLoadMoreAddresses callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure4(receiver: Any?) : FunctionReference(0, receiver, AddressListActivity::class.java, "onLoadMoreAddresses", "onLoadMoreAddresses()V", 0), () -> Unit {
    override fun invoke() {
        (this.receiver as AddressListActivity).onLoadMoreAddresses()
    }
}
