package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

/**
 * Passes each cart product it receives unchanged to the activity's onGiftCardClick handler.
 */
internal class ShoppingCartActivitySetupCartDataClosure5(private val activity: ShoppingCartActivity) : (CartModel) -> Unit {
    override fun invoke(product: CartModel) {
        activity.onGiftCardClick(product)
    }
}
