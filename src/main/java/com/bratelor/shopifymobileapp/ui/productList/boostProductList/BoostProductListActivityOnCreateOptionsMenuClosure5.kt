/*
 * Updates the cart badge in the given TextView from a nullable count by calling
 * Utils.updateCartMenu.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.widget.TextView
import com.bratelor.shopifymobileapp.commons.utils.Utils

internal class BoostProductListActivityOnCreateOptionsMenuClosure5(private val view: TextView) : Function1<Int?, Unit> {

    override fun invoke(result: Int?) {
        // For example, a count of 3 is passed through as 3, and null becomes 0.
        result?.let {
            Utils.updateCartMenu(it, view)
        } ?: Utils.updateCartMenu(0, view)
    }
}
