/*
 * Passes a product, its wish-list flag and an int straight to the activity's onProductWishListed.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode

internal class OtherProductsListActivitySetProductsToListClosure2(private val receiver: Any?) :
    Function3<ShopifyProductNode, Boolean, Int, Unit> {
    /**
     * Throws if the receiver is null or is not an OtherProductsListActivity.
     */
    override operator fun invoke(p0: ShopifyProductNode, p1: Boolean, p2: Int) {
        (this.receiver as OtherProductsListActivity).onProductWishListed(p0, p1, p2)
    }
}
