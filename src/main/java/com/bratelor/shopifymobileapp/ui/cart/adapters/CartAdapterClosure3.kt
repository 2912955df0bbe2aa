/*
 * Singleton (CartModel) -> Unit callback whose invoke accepts a CartModel and does nothing.
 */
package com.bratelor.shopifymobileapp.ui.cart.adapters

import com.bratelor.shopifymobileapp.db.pojo.CartModel

internal object CartAdapterClosure3 : (CartModel) -> Unit {
    override fun invoke(it: CartModel) {
        /**
         * Do nothing here.
         * */
    }
}
