package com.bratelor.shopifymobileapp.ui.filter

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterBottomSheetDialogSetSearchaniseFiltersClosure3(receiver: Any) :
    FunctionReferenceImpl(3, receiver, FilterBottomSheetDialog::class.java, "onFilterValueSlide", "onFilterValueSlide(FFI)V", 0),
    Function3<Float, Float, Int, Unit> {
    override fun invoke(p0: Float, p1: Float, p2: Int) {
        (this.receiver as FilterBottomSheetDialog).onFilterValueSlide(p0, p1, p2)
    }
}
