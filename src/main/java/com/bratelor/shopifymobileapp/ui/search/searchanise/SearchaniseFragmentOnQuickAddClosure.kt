/*
 * Hands a product edge, possibly null, to the receiver's showQuickViewDialog; the cast throws
 * unless the receiver is a SearchaniseFragment.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class SearchaniseFragmentOnQuickAddClosure(private val receiver: Any) :
    (ShopifyProductEdge?) -> Unit {
    override fun invoke(p1: ShopifyProductEdge?) {
        (receiver as SearchaniseFragment).showQuickViewDialog(p1)
    }
}
