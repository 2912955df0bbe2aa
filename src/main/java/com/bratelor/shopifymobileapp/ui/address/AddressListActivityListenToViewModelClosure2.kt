package com.bratelor.shopifymobileapp.ui.address


/**
 * Adapter class representing a reference to handleRenewTokenResponse callback
 */
internal class AddressListActivityListenToViewModelClosure2(
        private val receiver: Any?
) : (String) -> Unit {
    /**
     * The receiver must be a non-null AddressListActivity, or the cast throws.
     */
    override fun invoke(p1: String) {
        (this.receiver as AddressListActivity).handleRenewTokenResponse(p1)
    }
}
