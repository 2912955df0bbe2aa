/*
 * Predicate that is true when a Shopify product edge's node carries a tag equal to the hidden
 * item's result as a string.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.hulkMobile.HideSearchResult
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class SearchViewModelFilterOutSearchBasedOnSettingsClosure1x1x1x1(private val item: HideSearchResult) :
    (ShopifyProductEdge) -> Boolean {
    override fun invoke(product: ShopifyProductEdge): Boolean {
        val allTags = product.node?.tags
        return if (product.node != null && allTags != null) {
            allTags.contains(item.result?.toString())
        } else {
            // Products with no node or no tag list never match.
            false
        }
    }
}
