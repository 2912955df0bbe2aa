package com.bratelor.shopifymobileapp.ui.address

import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to onAddressSelect callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure(receiver: Any?) : FunctionReference(1, receiver, AddressListActivity::class.java, "onAddressSelect", "onAddressSelect(I)V", 0), (Int) -> Unit {
    override fun invoke(p1: Int) {
        (this.receiver as AddressListActivity).onAddressSelect(p1)
    }
}
