/*
 * Predicate matching a Boost product with any collection whose handle equals the current value of
 * the shared key reference.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct

import java.util.concurrent.atomic.AtomicReference

internal class SearchViewModelFilterOutBoostSearchBasedOnSettingsClosure1x1x1x2(private val key: AtomicReference<String?>) : (BoostProduct) -> Boolean{

    override fun invoke(product: BoostProduct): Boolean {
        return product.collections.any { it.handle == key.get() }
    }

}
