/*
 * Lets the activity's default address handler be passed as a plain function value.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData

/**
 * Adapter class representing a reference to handleDefaultAddressResponse callback
 */
internal class AddressListActivityListenToViewModelClosure6(
    private val receiver: Any?,
) : (DefaultAddressData) -> Unit {
    /**
     * The receiver is cast on every call, so anything but an AddressListActivity throws
     * ClassCastException.
     */
    override fun invoke(p1: DefaultAddressData) {
        (this.receiver as AddressListActivity).handleDefaultAddressResponse(p1)
    }
}
