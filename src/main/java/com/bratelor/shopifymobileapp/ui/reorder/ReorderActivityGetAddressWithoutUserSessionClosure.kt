/*
 * Takes an entered address and dismisses the dialog held in the shared AtomicReference. It then
 * converts the container with getMailingAddress and passes the result to the activity's
 * addAddressToCheckout.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import com.bratelor.shopifymobileapp.commons.extensions.getMailingAddress
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddAddressContainer
import com.bratelor.shopifymobileapp.ui.address.AddUpdateAddressDialog

import java.util.concurrent.atomic.AtomicReference

internal class ReorderActivityGetAddressWithoutUserSessionClosure(
    private val addressDialog: AtomicReference<AddUpdateAddressDialog?>,
    private val activity: ReorderActivity
) : (AddAddressContainer) -> Unit {

    override fun invoke(address: AddAddressContainer) {
        // An empty reference is allowed: the dismiss is skipped, but the address is still used.
        addressDialog.get()?.dismiss()
        val mailingAddress = address.getMailingAddress()
        activity.addAddressToCheckout(mailingAddress)
    }
}
