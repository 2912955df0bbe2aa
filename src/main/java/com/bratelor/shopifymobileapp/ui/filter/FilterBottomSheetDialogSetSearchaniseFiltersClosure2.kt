/*
 * Passes an Int to onFilterValueSelect on the receiver, cast to FilterBottomSheetDialog; other
 * receiver types throw ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.filter


internal class FilterBottomSheetDialogSetSearchaniseFiltersClosure2(private val receiver: Any) :
    Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        (this.receiver as FilterBottomSheetDialog).onFilterValueSelect(p0)
    }
}
