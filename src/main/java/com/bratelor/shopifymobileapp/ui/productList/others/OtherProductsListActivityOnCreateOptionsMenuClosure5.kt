/*
 * Shows a nullable cart count on the given menu badge through Utils.updateCartMenu.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import android.widget.TextView
import com.bratelor.shopifymobileapp.commons.utils.Utils
import kotlin.jvm.internal.Lambda

internal class OtherProductsListActivityOnCreateOptionsMenuClosure5(private val textViewMenuBadge: TextView) :
    Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        // A null count is shown as 0. For example, 3 calls updateCartMenu(3, badge), and null
        // calls updateCartMenu(0, badge).
        count?.let {
            Utils.updateCartMenu(
                it,
                textViewMenuBadge
            )
        } ?: Utils.updateCartMenu(0, textViewMenuBadge)
    }
}
