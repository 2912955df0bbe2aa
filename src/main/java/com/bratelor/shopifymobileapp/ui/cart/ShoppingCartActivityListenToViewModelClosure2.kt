/*
 * Passes each Boolean it receives unchanged to the activity's handleLoader, which decides what the
 * flag means.
 */
package com.bratelor.shopifymobileapp.ui.cart

internal class ShoppingCartActivityListenToViewModelClosure2(private val activity: ShoppingCartActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.handleLoader(p1)
    }
}
