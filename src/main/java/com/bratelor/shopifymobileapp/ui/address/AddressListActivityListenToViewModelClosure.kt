package com.bratelor.shopifymobileapp.ui.address


/**
 * Adapter class representing a reference to handleAPIError callback
 */
internal class AddressListActivityListenToViewModelClosure(
    private val receiver: Any?,
) : (Throwable) -> Unit {
    /**
     * The cast throws unless the receiver is a non-null AddressListActivity.
     */
    override fun invoke(p1: Throwable) {
        (this.receiver as AddressListActivity).handleAPIError(p1)
    }
}
