package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData
import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to handleDefaultAddressResponse callback
 */
internal class AddressListActivityListenToViewModelClosure6(
    receiver: Any?,
) : FunctionReference(1, receiver, AddressListActivity::class.java, "handleDefaultAddressResponse", "handleDefaultAddressResponse(Lcom/bratelor/shopifymobileapp/data/models/shopifyGraphQL/DefaultAddressData;)V", 0),
    (DefaultAddressData) -> Unit {
    override fun invoke(p1: DefaultAddressData) {
        (this.receiver as AddressListActivity).handleDefaultAddressResponse(p1)
    }
}
