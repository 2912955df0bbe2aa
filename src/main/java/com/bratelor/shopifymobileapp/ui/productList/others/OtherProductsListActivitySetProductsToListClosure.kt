/*
 * Passes each selected product straight to the activity's onProductSelected.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode

internal class OtherProductsListActivitySetProductsToListClosure(private val receiver: Any?) :
    Function1<ShopifyProductNode, Unit> {
    /**
     * Throws if the receiver is null or is not an OtherProductsListActivity.
     */
    override operator fun invoke(p0: ShopifyProductNode) {
        (this.receiver as OtherProductsListActivity).onProductSelected(p0)
    }
}
