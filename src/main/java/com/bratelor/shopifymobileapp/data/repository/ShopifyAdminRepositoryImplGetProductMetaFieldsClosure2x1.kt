/*
 * Requests the metafields of one product when invoked, reading apiService from the repository at
 * call time rather than at construction.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetProductMetaFieldsClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val productId: String
) : suspend () -> Response<MetaFieldsResponse> {
    override suspend fun invoke(): Response<MetaFieldsResponse> {
        // The captured productId is passed as the id argument.
        return repository.apiService.getProductMetaFields(
            id = productId
        )
    }
}
