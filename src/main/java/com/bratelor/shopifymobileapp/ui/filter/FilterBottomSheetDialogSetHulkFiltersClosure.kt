/*
 * Passes an Int to onHulkFilterKeySelected on the receiver, cast to FilterBottomSheetDialog; other
 * receiver types throw ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.filter


internal class FilterBottomSheetDialogSetHulkFiltersClosure(private val receiver: Any) :
    Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        (this.receiver as FilterBottomSheetDialog).onHulkFilterKeySelected(p0)
    }
}
