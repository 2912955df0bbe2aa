/*
 * Captures a product handle, a keys string and a query map, and passes all three to the
 * repository's apiService only when invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProducts
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetFilteredProductsClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val handle: String,
    private val filteredKeys: String,
    private val queries: HashMap<String, String>
) : suspend () -> Response<FilteredProducts> {
    override suspend fun invoke(): Response<FilteredProducts> {
        // filteredKeys goes to the keys parameter.
        return repository.apiService.getFilteredProducts(
            handle = handle,
            keys = filteredKeys,
            queryMap = queries
        )
    }
}
