/*
 * Loads notification history: query parameters come from the constructor, and the token is read
 * from preferences on each invoke.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryResponse
import retrofit2.Response

internal class HulkMobileRepositoryImplGetNotificationHistoryClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val notificationsAPIQuery: HashMap<String, Any>
) : suspend () -> Response<NotificationHistoryResponse> {
    /**
     * The token is read here rather than in the constructor, so a repeated invoke picks up a token
     * stored after creation.
     */
    override suspend fun invoke(): Response<NotificationHistoryResponse> =
        repository.apiService.getNotificationHistory(
            token = repository.preferences.getAppEmblem(),
            params = notificationsAPIQuery
        )
}
