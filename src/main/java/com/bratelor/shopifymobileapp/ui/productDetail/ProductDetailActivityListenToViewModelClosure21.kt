/*
 * Relays a RestockNotifyMeResponse unchanged to handleRestockSubscriptionResponse on the held
 * activity.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockNotifyMeResponse

internal class ProductDetailActivityListenToViewModelClosure21(private val receiver: Any?) : (RestockNotifyMeResponse) -> Unit {
    /**
     * The cast runs on every call; a null or non-activity receiver throws.
     */
    override fun invoke(response: RestockNotifyMeResponse) {
        (receiver as ProductDetailActivity).handleRestockSubscriptionResponse(response)
    }
}
