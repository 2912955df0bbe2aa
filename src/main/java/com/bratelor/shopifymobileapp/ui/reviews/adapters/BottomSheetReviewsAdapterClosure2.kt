/*
 * Takes a position and ignores it, so invoking it has no effect.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

internal object BottomSheetReviewsAdapterClosure2 : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
