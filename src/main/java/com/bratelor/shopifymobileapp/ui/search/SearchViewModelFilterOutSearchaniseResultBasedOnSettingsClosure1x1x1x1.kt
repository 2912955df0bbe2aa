/*
 * Predicate that is true when any part of the product's tag string, split on "[:ATTR:]", equals
 * the hidden item's result, ignoring case.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.hulkMobile.HideSearchResult
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchaniseProduct

internal class SearchViewModelFilterOutSearchaniseResultBasedOnSettingsClosure1x1x1x1(private val item: HideSearchResult) :
    (SearchaniseProduct) -> Boolean {
    override fun invoke(product: SearchaniseProduct): Boolean {
        return product.tags?.split("[:ATTR:]")?.any {
            it.equals(item.result.toString(), true)
        } ?: false
    }
}
