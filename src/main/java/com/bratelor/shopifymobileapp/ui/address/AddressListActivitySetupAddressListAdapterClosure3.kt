package com.bratelor.shopifymobileapp.ui.address

import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to onAddressDelete callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure3(receiver: Any?) : FunctionReference(1, receiver, AddressListActivity::class.java, "onAddressDelete", "onAddressDelete(I)V", 0), (Int) -> Unit {
    override fun invoke(p1: Int) {
        (this.receiver as AddressListActivity).onAddressDelete(p1)
    }
}
