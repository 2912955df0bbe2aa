/*
 * Passes the product edge it receives, possibly null, straight to the fragment's
 * showQuickViewDialog, which must handle null itself.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class ShopifySearchFragmentOnQuickAddClosure(
    private val fragment: ShopifySearchFragment
) : (ShopifyProductEdge?) -> Unit {
    override fun invoke(productEdge: ShopifyProductEdge?) {
        fragment.showQuickViewDialog(productEdge)
    }
}
