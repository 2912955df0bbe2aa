package com.bratelor.shopifymobileapp.ui.address


/**
 * Adapter class representing a reference to onLoadMoreAddresses callback
 */
internal class AddressListActivitySetupAddressListAdapterClosure4(private val receiver: Any?) : () -> Unit {
    /**
     * No arguments are passed. The receiver must be a non-null AddressListActivity, or the cast
     * throws.
     */
    override fun invoke() {
        (this.receiver as AddressListActivity).onLoadMoreAddresses()
    }
}
