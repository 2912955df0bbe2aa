/*
 * Hands each quick-add product edge, which may be null, to the fragment's showQuickViewDialog
 * without filtering or changing it.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

class CloudSearchFragmentOnQuickAddClosure(private val fragment: CloudSearchFragment) : Function1<ShopifyProductEdge?, kotlin.Unit> {
    override fun invoke(it: ShopifyProductEdge?) {
    fragment.showQuickViewDialog(it)
}
}
