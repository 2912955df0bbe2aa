/*
 * Forwards each AppProductCustomBlock, which here cannot be null, to the activity's
 * handleCustomBlockSelections, giving that method a Function1 form.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppProductCustomBlock


internal class ProductDetailActivitySetupCustomBlocksClosure(private val receiver: ProductDetailActivity) :
    Function1<AppProductCustomBlock, Unit> {
    override fun invoke(p0: AppProductCustomBlock) {
        (this.receiver as ProductDetailActivity).handleCustomBlockSelections(p0)
    }
}
