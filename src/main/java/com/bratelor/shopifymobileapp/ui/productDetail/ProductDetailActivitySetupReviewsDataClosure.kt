/*
 * Relays two Int arguments and a View to the activity's onHulkReviewMediaClick, keeping them in
 * the same order.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View


internal class ProductDetailActivitySetupReviewsDataClosure(private val receiver: ProductDetailActivity) :
    Function3<Int, Int, View, Unit> {
    override fun invoke(p0: Int, p1: Int, p2: View) {
        (this.receiver as ProductDetailActivity).onHulkReviewMediaClick(p0, p1, p2)
    }
}
