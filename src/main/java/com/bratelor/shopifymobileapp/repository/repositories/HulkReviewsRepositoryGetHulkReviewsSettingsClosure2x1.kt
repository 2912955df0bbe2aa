/*
 * Wraps the review settings request, which takes only the API key, as a no-argument suspend
 * function. Each invoke sends it again and returns the raw Retrofit response.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettingsResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

internal class HulkReviewsRepositoryGetHulkReviewsSettingsClosure2x1(
    private val repository: HulkReviewsRepository
) : suspend () -> Response<HulkReviewSettingsResponse> {

    override suspend fun invoke(): Response<HulkReviewSettingsResponse> =
        repository.rest.hulkReviewService.getHulkReviewsSettings(clientId = AppFeatures.hulkReviewAPIKey)
}
