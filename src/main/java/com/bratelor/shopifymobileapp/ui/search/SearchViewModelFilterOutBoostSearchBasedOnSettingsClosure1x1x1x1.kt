/*
 * Predicate matching a Boost product whose original tags contain the given hide setting's result
 * as text.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.hulkMobile.HideSearchResult
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct

internal class SearchViewModelFilterOutBoostSearchBasedOnSettingsClosure1x1x1x1(private val item: HideSearchResult) : (BoostProduct) -> Boolean {
    override fun invoke(product: BoostProduct): Boolean {
        // The template compares result by its string form.
        return product.originalTags.contains("${item.result}")
    }
}
