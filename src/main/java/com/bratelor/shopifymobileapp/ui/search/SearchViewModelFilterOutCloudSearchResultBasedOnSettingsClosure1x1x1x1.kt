/*
 * Predicate matching a cloud search product with any path entry whose handle equals the shared
 * key's current value.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct

import java.util.concurrent.atomic.AtomicReference

internal class SearchViewModelFilterOutCloudSearchResultBasedOnSettingsClosure1x1x1x1(private val key: AtomicReference<String?>) : (CloudSearchProduct?) -> Boolean {
    override fun invoke(product: CloudSearchProduct?): Boolean {
        // A null product or path yields false.
        return product?.path?.any { it?.handle == key.get() } ?: false
    }

}
