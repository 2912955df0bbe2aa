/*
 * Adapts a two-argument callback to the dialog. It passes the CloudSearchFilterValue and the Int
 * unchanged to onCloudFilterValueSelect. The receiver is cast to FilterBottomSheetDialog, so
 * another type throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.filter

import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFilterValue


internal class FilterBottomSheetDialogSetCloudFiltersClosure3(private val receiver: Any) :
    Function2<CloudSearchFilterValue, Int, Unit> {
    override fun invoke(p0: CloudSearchFilterValue, p1: Int) {
        (this@FilterBottomSheetDialogSetCloudFiltersClosure3.receiver as FilterBottomSheetDialog).onCloudFilterValueSelect(
            p0,
            p1
        )
    }
}
