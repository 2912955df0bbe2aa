/*
 * Passes each list of nullable cart models it receives straight to the activity's
 * handleCartDatabase, so null entries must be handled there.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

internal class ShoppingCartActivityListenToViewModelClosure3(private val activity: ShoppingCartActivity) :
    (MutableList<CartModel?>) -> Unit {
    override fun invoke(p1: MutableList<CartModel?>) {
        activity.handleCartDatabase(p1)
    }
}
