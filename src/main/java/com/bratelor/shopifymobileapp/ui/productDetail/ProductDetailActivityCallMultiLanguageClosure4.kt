package com.bratelor.shopifymobileapp.ui.productDetail

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ProductDetailActivity.setupDescription.
internal class ProductDetailActivityCallMultiLanguageClosure4(receiver: Any?) : FunctionReferenceImpl(0, receiver, ProductDetailActivity::class.java, "setupDescription", "setupDescription()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as ProductDetailActivity).setupDescription()
    }
}
