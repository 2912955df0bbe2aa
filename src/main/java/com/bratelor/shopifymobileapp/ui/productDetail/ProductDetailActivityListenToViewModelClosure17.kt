/*
 * Passes a MetaFieldsResponse straight through to the activity's handleProductMetaFieldsResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse

internal class ProductDetailActivityListenToViewModelClosure17(private val receiver: Any?) : (MetaFieldsResponse) -> Unit {
    /**
     * Only a ProductDetailActivity receiver works; anything else, including null, throws at this
     * cast.
     */
    override fun invoke(response: MetaFieldsResponse) {
        (receiver as ProductDetailActivity).handleProductMetaFieldsResponse(response)
    }
}
