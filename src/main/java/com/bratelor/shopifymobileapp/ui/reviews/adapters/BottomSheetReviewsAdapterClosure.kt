/*
 * A position callback that ignores its argument, so calling it does nothing.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

internal object BottomSheetReviewsAdapterClosure : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
