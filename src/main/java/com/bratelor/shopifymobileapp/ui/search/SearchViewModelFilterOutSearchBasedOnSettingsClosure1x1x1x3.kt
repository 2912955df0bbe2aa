/*
 * Predicate that is true when the product's id, after decodeShopifyId, equals the key.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class SearchViewModelFilterOutSearchBasedOnSettingsClosure1x1x1x3(private val key: String) :
    (ShopifyProductEdge) -> Boolean {
    override fun invoke(product: ShopifyProductEdge): Boolean {
        // A missing node or id gives null, which never equals the non-null key.
        val idWithoutPrefix = product.node?.id?.decodeShopifyId()
        return idWithoutPrefix == key
    }
}
