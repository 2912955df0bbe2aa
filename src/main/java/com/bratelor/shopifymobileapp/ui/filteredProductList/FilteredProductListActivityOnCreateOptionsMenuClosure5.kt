/*
 * Refreshes the cart badge TextView through Utils.updateCartMenu with the cart count it receives.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.widget.TextView
import com.bratelor.shopifymobileapp.commons.utils.Utils

internal class FilteredProductListActivityOnCreateOptionsMenuClosure5(
    private val textViewMenuBadge: TextView
) : (Int?) -> Unit {

    override fun invoke(cartCount: Int?) {
        // A null count is shown as 0, so the badge is still refreshed when no count is known.
        cartCount?.let {
            Utils.updateCartMenu(it, textViewMenuBadge)
        } ?: Utils.updateCartMenu(0, textViewMenuBadge)
    }
}
