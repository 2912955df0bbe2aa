package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData
import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to handleDeleteAddressResponse callback
 */
internal class AddressListActivityListenToViewModelClosure5(
    receiver: Any?,
) : FunctionReference(1, receiver, AddressListActivity::class.java, "handleDeleteAddressResponse", "handleDeleteAddressResponse(Lcom/bratelor/shopifymobileapp/data/models/shopifyGraphQL/AddressData;)V", 0),
    (AddressData) -> Unit {
    override fun invoke(p1: AddressData) {
        (this.receiver as AddressListActivity).handleDeleteAddressResponse(p1)
    }
}
