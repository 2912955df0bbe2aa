/*
 * Forwards a quick-add product edge, which may be null, unchanged to the activity's
 * showQuickViewDialog; any null handling is left to that method.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class ProductListActivityOnQuickAddClosure(private val receiver: ProductListActivity) : Function1<ShopifyProductEdge?, Unit> {
    override fun invoke(edge: ShopifyProductEdge?) {
        receiver.showQuickViewDialog(edge)
    }
}
