/*
 * Predicate that matches a Boost product only when its id equals the captured key.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct

internal class SearchViewModelFilterOutBoostSearchBasedOnSettingsClosure1x1x1x3(private val key: String) : (BoostProduct) -> Boolean {
    override fun invoke(product: BoostProduct): Boolean {
        return product.id == key
    }
}
