/*
 * Forwards each non-null NotifyMe it is invoked with to the activity's onSubscribeToRestock, as a
 * Function1 value.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe


internal class ProductDetailActivityShowRestockMasterDialogRestockMasterSubscriptionDialogClosure(private val receiver: ProductDetailActivity) : Function1<NotifyMe, Unit> {
    override fun invoke(p0: NotifyMe) {
        (this.receiver as ProductDetailActivity).onSubscribeToRestock(p0)
    }
}
