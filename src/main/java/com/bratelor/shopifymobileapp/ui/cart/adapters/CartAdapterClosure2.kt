/*
 * Callback taking an Int and a Boolean; invoke discards both.
 */
package com.bratelor.shopifymobileapp.ui.cart.adapters

internal object CartAdapterClosure2 : (Int, Boolean) -> Unit {
    override fun invoke(number: Int, flag: Boolean) {
        /**
         * Do nothing here.
         * */
    }
}
