/*
 * Lets the activity's access token handler be passed as a plain function value; each call casts
 * the held receiver, so it must be an AddressListActivity.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData

/**
 * Adapter class representing a reference to handleAccessTokenResponse callback
 */
internal class AddressListActivityListenToViewModelClosure3(
        private val receiver: Any?
) : (CustomerAccessTokenData) -> Unit {
    override fun invoke(p1: CustomerAccessTokenData) {
        (this.receiver as AddressListActivity).handleAccessTokenResponse(p1)
    }
}
