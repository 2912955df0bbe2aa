/*
 * Refreshes the given cart menu badge through Utils.updateCartMenu with each new cart count,
 * treating a null count as 0.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.widget.TextView
import com.bratelor.shopifymobileapp.commons.utils.Utils

internal class ProductListActivityOnCreateOptionsMenuClosure5(private val textViewMenuBadge: TextView) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        Utils.updateCartMenu(count ?: 0, textViewMenuBadge)
    }
}
