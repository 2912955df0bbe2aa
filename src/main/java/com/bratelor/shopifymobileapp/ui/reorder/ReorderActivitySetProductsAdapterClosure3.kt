/*
 * Forwards a list position unchanged to the activity's onIncreaseQuantity.
 */
package com.bratelor.shopifymobileapp.ui.reorder

internal class ReorderActivitySetProductsAdapterClosure3(
    private val activity: ReorderActivity
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.onIncreaseQuantity(position)
    }
}
