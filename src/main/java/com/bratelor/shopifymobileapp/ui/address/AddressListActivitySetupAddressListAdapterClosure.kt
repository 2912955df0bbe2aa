package com.bratelor.shopifymobileapp.ui.address


/**
 * Adapter class representing a reference to onAddressSelect callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure(private val receiver: Any?) : (Int) -> Unit {
    /**
     * The Int is forwarded unchanged. The receiver must be a non-null AddressListActivity.
     */
    override fun invoke(p1: Int) {
        (this.receiver as AddressListActivity).onAddressSelect(p1)
    }
}
