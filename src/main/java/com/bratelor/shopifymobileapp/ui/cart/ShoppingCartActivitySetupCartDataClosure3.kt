package com.bratelor.shopifymobileapp.ui.cart

/**
 * Passes a list position and the isAdd flag straight to the activity's updateProductQuantity.
 */
internal class ShoppingCartActivitySetupCartDataClosure3(private val activity: ShoppingCartActivity) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isAdd: Boolean) {
        activity.updateProductQuantity(position, isAdd)
    }
}
