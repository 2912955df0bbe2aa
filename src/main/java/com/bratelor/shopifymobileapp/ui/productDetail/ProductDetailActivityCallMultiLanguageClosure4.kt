/*
 * Runs setupDescription on the held receiver, casting it to ProductDetailActivity each time it is
 * invoked.
 */
package com.bratelor.shopifymobileapp.ui.productDetail


// Bound reference to ProductDetailActivity.setupDescription.
internal class ProductDetailActivityCallMultiLanguageClosure4(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as ProductDetailActivity).setupDescription()
    }
}
