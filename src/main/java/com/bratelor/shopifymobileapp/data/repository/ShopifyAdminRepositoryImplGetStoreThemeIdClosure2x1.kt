/*
 * Takes no request arguments: invoking it asks the repository's apiService for the store theme and
 * returns the Retrofit Response unchanged.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.StoreThemeResponse
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetStoreThemeIdClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl
) : suspend () -> Response<StoreThemeResponse> {
    override suspend fun invoke(): Response<StoreThemeResponse> {
        return repository.apiService.getStoreThemeId()
    }
}
