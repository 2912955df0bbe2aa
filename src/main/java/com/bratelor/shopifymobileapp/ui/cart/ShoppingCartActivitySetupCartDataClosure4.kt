package com.bratelor.shopifymobileapp.ui.cart

/**
 * Passes each list position it receives straight to the activity's showProductOptionDialog.
 */
internal class ShoppingCartActivitySetupCartDataClosure4(private val activity: ShoppingCartActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.showProductOptionDialog(position)
    }
}
