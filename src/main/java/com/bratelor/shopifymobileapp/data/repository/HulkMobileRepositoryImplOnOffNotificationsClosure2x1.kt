/*
 * Turns notifications on or off for one device id, sending the status integer and the token from
 * preferences when invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import retrofit2.Response

internal class HulkMobileRepositoryImplOnOffNotificationsClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val deviceId: String,
    private val status: Int
) : suspend () -> Response<AppInstallResponse> {
    /**
     * Status is passed through unchecked, so whatever Int the caller supplies is sent as
     * notification_status.
     */
    override suspend fun invoke(): Response<AppInstallResponse> =
        repository.apiService.onOffNotifications(
            token = repository.preferences.getAppEmblem(),
            device_id = deviceId,
            notification_status = status
        )
}
