/*
 * Runs when an address is returned: it closes the shared dialog, converts the container to a
 * mailing address and adds it to the activity's checkout.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.commons.extensions.getMailingAddress
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddAddressContainer
import com.bratelor.shopifymobileapp.ui.address.AddUpdateAddressDialog

import java.util.concurrent.atomic.AtomicReference

internal class ShoppingCartActivityGetAddressWithoutUserSessionClosure(
    private val addressDialog: AtomicReference<AddUpdateAddressDialog?>,
    private val activity: ShoppingCartActivity
) : (AddAddressContainer) -> Unit {
    override fun invoke(addressContainer: AddAddressContainer) {
        // The reference may hold null, and then the address is still applied without dismissing
        // anything.
        addressDialog.get()?.dismiss()
        val mailingAddress = addressContainer.getMailingAddress()
        activity.addAddressToCheckout(mailingAddress)
    }
}
