/*
 * Lets the activity's address list handler be passed as a plain function value.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData

/**
 * Adapter class representing a reference to handleAddressListResponse callback
 */
internal class AddressListActivityListenToViewModelClosure4(
    private val receiver: Any?,
) : (AddressData) -> Unit {
    /**
     * The receiver is cast on every call, so anything but an AddressListActivity throws
     * ClassCastException.
     */
    override fun invoke(p1: AddressData) {
        (this.receiver as AddressListActivity).handleAddressListResponse(p1)
    }
}
