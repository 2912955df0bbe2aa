/*
 * Fetches one page by id through the repository's apiService, running only when the object is
 * invoked as a suspend function.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.PageModel
import retrofit2.Response

internal class ShopifyAdminRepositoryImplGetPagesResponseClosure2x1(
    private val repository: ShopifyAdminRepositoryImpl,
    private val pageId: String
) : suspend () -> Response<PageModel> {
    override suspend fun invoke(): Response<PageModel> {
        return repository.apiService.getPagesResponse(
            pageId = pageId
        )
    }
}
