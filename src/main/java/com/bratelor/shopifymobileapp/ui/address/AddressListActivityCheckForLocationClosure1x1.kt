package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.commons.utils.LocationUtil

/**
 * Stores the reported GPS state and starts observing location updates
 */
class AddressListActivityCheckForLocationClosure1x1(
    private val activity: AddressListActivity,
) : LocationUtil.OnLocationOnListener {
    override fun locationStatus(isConnected: Boolean) {
        // The flag is stored first, and observation starts on every report, whether GPS is on or
        // off.
        activity.isGPSEnabled = isConnected
        activity.observeLocationUpdates()
    }
}
