package com.bratelor.shopifymobileapp.ui.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterBottomSheetDialogSetCloudFiltersClosure2(receiver: Any) :
    FunctionReferenceImpl(1, receiver, FilterBottomSheetDialog::class.java, "onCloudFilterCategorySelect", "onCloudFilterCategorySelect(I)V", 0),
    Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        (this.receiver as FilterBottomSheetDialog).onCloudFilterCategorySelect(p0)
    }
}
