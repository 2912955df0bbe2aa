/*
 * Passes two Floats and an Int, in that order, to onBoostFilterValuesSlided on the receiver, cast
 * to FilterBottomSheetDialog.
 */
package com.bratelor.shopifymobileapp.ui.filter


internal class FilterBottomSheetDialogSetBoostFiltersClosure3(private val receiver: Any) :
    Function3<Float, Float, Int, Unit> {
    override fun invoke(p0: Float, p1: Float, p2: Int) {
        (this.receiver as FilterBottomSheetDialog).onBoostFilterValuesSlided(p0, p1, p2)
    }
}
