/*
 * Turns the activity's handleProductDetailsResponse into a Function1 value, so a nullable
 * ShopifyProductEdge can be handed to it through a plain function call.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge


internal class ProductDetailActivityListenToViewModelClosure6  (private val receiver: ProductDetailActivity)
    : Function1<ShopifyProductEdge?, Unit> {
    override fun invoke(p0: ShopifyProductEdge?) {
        (this.receiver as ProductDetailActivity).handleProductDetailsResponse(p0)
    }
}
