/*
 * Lets the activity's delete address handler be passed as a plain function value.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData

/**
 * Adapter class representing a reference to handleDeleteAddressResponse callback
 */
internal class AddressListActivityListenToViewModelClosure5(
    private val receiver: Any?,
) : (AddressData) -> Unit {
    /**
     * The receiver is cast on every call, so anything but an AddressListActivity throws
     * ClassCastException.
     */
    override fun invoke(p1: AddressData) {
        (this.receiver as AddressListActivity).handleDeleteAddressResponse(p1)
    }
}
