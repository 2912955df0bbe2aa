package com.bratelor.shopifymobileapp.ui.address


/**
 * Adapter class representing a reference to onAddressEdit callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure2(private val receiver: Any?) : (Int, Boolean) -> Unit {
    /**
     * Both arguments are forwarded in the same order. The cast requires a non-null
     * AddressListActivity.
     */
    override fun invoke(p1: Int, p2: Boolean) {
        (this.receiver as AddressListActivity).onAddressEdit(p1, p2)
    }
}
