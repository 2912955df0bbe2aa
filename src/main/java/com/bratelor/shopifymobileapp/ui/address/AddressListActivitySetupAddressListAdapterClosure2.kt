package com.bratelor.shopifymobileapp.ui.address

import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to onAddressEdit callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure2(receiver: Any?) : FunctionReference(2, receiver, AddressListActivity::class.java, "onAddressEdit", "onAddressEdit(IZ)V", 0), (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        (this.receiver as AddressListActivity).onAddressEdit(p1, p2)
    }
}
