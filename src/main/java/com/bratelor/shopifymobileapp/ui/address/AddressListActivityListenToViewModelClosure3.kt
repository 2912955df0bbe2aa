package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import kotlin.jvm.internal.FunctionReference

/**
 * Adapter class representing a reference to handleAccessTokenResponse callback
 */
internal class AddressListActivityListenToViewModelClosure3(
        receiver: Any?
) : FunctionReference(1, receiver, AddressListActivity::class.java, "handleAccessTokenResponse", "handleAccessTokenResponse(Lcom/bratelor/shopifymobileapp/data/models/shopifyGraphQL/CustomerAccessTokenData;)V", 0), (CustomerAccessTokenData) -> Unit {
    override fun invoke(p1: CustomerAccessTokenData) {
        (this.receiver as AddressListActivity).handleAccessTokenResponse(p1)
    }
}
