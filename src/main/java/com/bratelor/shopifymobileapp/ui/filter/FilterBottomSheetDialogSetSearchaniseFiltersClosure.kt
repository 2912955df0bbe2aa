package com.bratelor.shopifymobileapp.ui.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterBottomSheetDialogSetSearchaniseFiltersClosure(receiver: Any) :
    FunctionReferenceImpl(1, receiver, FilterBottomSheetDialog::class.java, "onFilterCategorySelect", "onFilterCategorySelect(I)V", 0),
    Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        (this.receiver as FilterBottomSheetDialog).onFilterCategorySelect(p0)
    }
}
