/*
 * Adapts a two-argument callback to the dialog. It passes the CloudSearchFilterValue and the Int
 * unchanged to onCloudFilterValueSelect. The receiver must be a FilterBottomSheetDialog, or the
 * cast throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.filter

import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFilterValue


internal class FilterBottomSheetDialogOnCloudFilterCategorySelectClosure(private val receiver: Any) :
    Function2<CloudSearchFilterValue, Int, Unit> {
    override fun invoke(p0: CloudSearchFilterValue, p1: Int) {
        (this@FilterBottomSheetDialogOnCloudFilterCategorySelectClosure.receiver as FilterBottomSheetDialog).onCloudFilterValueSelect(
            p0,
            p1
        )
    }
}
