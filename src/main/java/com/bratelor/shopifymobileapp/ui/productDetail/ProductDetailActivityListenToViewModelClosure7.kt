/*
 * Exposes the activity's handleKiwiSizingResponse as a Function1 over a nullable
 * KiwiSizingResponse. Each value, including null, is forwarded without checks.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse


internal class ProductDetailActivityListenToViewModelClosure7  (private val receiver: ProductDetailActivity)
    : Function1<KiwiSizingResponse?, Unit> {
    override fun invoke(p0: KiwiSizingResponse?) {
        (this.receiver as ProductDetailActivity).handleKiwiSizingResponse(p0)
    }
}
