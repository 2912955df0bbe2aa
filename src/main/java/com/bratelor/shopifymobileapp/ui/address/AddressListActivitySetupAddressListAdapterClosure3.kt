package com.bratelor.shopifymobileapp.ui.address


/**
 * Adapter class representing a reference to onAddressDelete callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure3(private val receiver: Any?) : (Int) -> Unit {
    /**
     * The Int is forwarded unchanged. The cast throws unless the receiver is a non-null
     * AddressListActivity.
     */
    override fun invoke(p1: Int) {
        (this.receiver as AddressListActivity).onAddressDelete(p1)
    }
}
