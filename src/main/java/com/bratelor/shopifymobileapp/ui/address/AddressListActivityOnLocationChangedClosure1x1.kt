/*
 * Carries a place details response into a suspend block that hands it to the activity when a
 * coroutine runs it.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block passing the place details response to the activity
 */
internal class AddressListActivityOnLocationChangedClosure1x1(
    private val activity: AddressListActivity,
    private val response: PlaceDetailsResponse?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The response may be null and is forwarded as is.
        activity.handleGooglePlaceDetailsResponse(response)
    }
}
