/*
 * Predicate that is true for a cloud-search product whose id equals the stored key.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct

internal class SearchViewModelFilterOutCloudSearchResultBasedOnSettingsClosure1x1x1x2(private val key: String) :
    (CloudSearchProduct?) -> Boolean {
    override fun invoke(product: CloudSearchProduct?): Boolean {
        // A null product gives a null id, which never equals the non-null key.
        return product?.id == key
    }
}
