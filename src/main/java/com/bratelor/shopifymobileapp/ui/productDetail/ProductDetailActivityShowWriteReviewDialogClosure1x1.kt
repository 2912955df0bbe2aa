/*
 * When invoked, calls onPermissionAccepted on the activity's writeReviewDialog. It does nothing
 * while that dialog is null.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import kotlin.jvm.internal.Lambda

internal class ProductDetailActivityShowWriteReviewDialogClosure1x1(
    private val activity: ProductDetailActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.writeReviewDialog?.onPermissionAccepted()
    }
}
