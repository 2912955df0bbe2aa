package com.bratelor.shopifymobileapp.ui.filter

import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFilterValue

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterBottomSheetDialogOnCloudFilterCategorySelectClosure(receiver: Any) :
    FunctionReferenceImpl(
        2, receiver, FilterBottomSheetDialog::class.java,
        "onCloudFilterValueSelect",
        """onCloudFilterValueSelect(Lcom/bratelor/shopifymobileapp/ui/filter/cloudSearch/model/CloudSearchFilterValue;I)V""",
        0
    ),
    Function2<CloudSearchFilterValue, Int, Unit> {
    override fun invoke(p0: CloudSearchFilterValue, p1: Int) {
        (this@FilterBottomSheetDialogOnCloudFilterCategorySelectClosure.receiver as FilterBottomSheetDialog).onCloudFilterValueSelect(
            p0,
            p1
        )
    }
}
