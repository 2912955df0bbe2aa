/*
 * Predicate that is true for a Searchanise product whose productId equals the stored key; a null
 * productId never matches.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchaniseProduct

internal class SearchViewModelFilterOutSearchaniseResultBasedOnSettingsClosure1x1x1x2(private val key: String) :
    (SearchaniseProduct) -> Boolean {
    override fun invoke(product: SearchaniseProduct): Boolean {
        return product.productId == key
    }
}
