/*
 * Hands a possibly null product edge to the fragment's quick view dialog. The Any receiver is cast
 * to BoostSearchFragment on each call.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

/** Forwards a product edge to [BoostSearchFragment.showQuickViewDialog]. */
internal class BoostSearchFragmentOnQuickAddClosure(
    private val receiver: Any,
) : (ShopifyProductEdge?) -> Unit {
    override fun invoke(edge: ShopifyProductEdge?) {
        (receiver as BoostSearchFragment).showQuickViewDialog(edge)
    }
}
