/*
 * Wraps the review custom-fields call as a suspend function that runs on invoke. The call takes
 * only the API key, with no customer or product.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryGetHulkAppsReviewCustomFieldsClosure2x1(
    private val repository: HulkReviewsRepository
) : suspend () -> Response<HulkAppsReviewsSettingsResponse> {

    /**
     * Each call repeats the request, and nothing is cached.
     */
    override suspend fun invoke(): Response<HulkAppsReviewsSettingsResponse> =
        repository.rest.hulkReviewService.getHulkAppsReviewCustomFields(clientId = AppFeatures.hulkReviewAPIKey)
}
