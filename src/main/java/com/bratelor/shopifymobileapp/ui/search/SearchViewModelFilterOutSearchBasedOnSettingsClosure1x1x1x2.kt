/*
 * Predicate that is true when any collection of the product has a handle equal to the key's
 * current value.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import java.util.concurrent.atomic.AtomicReference

internal class SearchViewModelFilterOutSearchBasedOnSettingsClosure1x1x1x2(private val key: AtomicReference<String?>) :
    (ShopifyProductEdge) -> Boolean {
    override fun invoke(product: ShopifyProductEdge): Boolean {
        return product.node?.collections?.edges?.any {
            // The reference is read on each comparison, so the latest value is used.
            it.node?.handle == key.get()
        } ?: false
    }
}
