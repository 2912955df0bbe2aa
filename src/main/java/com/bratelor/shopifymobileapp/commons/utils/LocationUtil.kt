/*
 * Checks whether location is on and, if not, asks Google Play services to resolve the location
 * settings for the app's shared location request. The caller calls turnGPSOn with a listener; an
 * enabled GPS provider or a passing settings check reports true, and a failed check goes to
 * onGpsSettingsFailure, which either opens the system enable dialog or shows a toast.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationLiveData
import timber.log.Timber

import java.util.ArrayList

/**
 * The context must be an Activity, since both the settings-check listeners and the resolution
 * dialog cast it to one.
 */
class LocationUtil(private val context: Context) {

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationSettingsRequest: LocationSettingsRequest?
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        val locationRequests = ArrayList<LocationRequest>()
        // The settings request is built from the request held by LocationLiveData; if that is null
        // the list stays empty and the check runs with no location requests.
        val locationRequest = LocationLiveData.getLocationRequest()
        if (locationRequest != null)
            locationRequests.add(locationRequest)

        locationSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build()
    }

    fun turnGPSOn(onGpsListener: OnLocationOnListener?) {
        // If GPS is already on, the result is reported at once without asking Play services.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener?.locationStatus(true)
        } else if (locationSettingsRequest != null) {
            // Success reports true, but a failure never calls the listener, so the caller only
            // learns the outcome from the result of the resolution dialog.
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(context as Activity) { onGpsListener?.locationStatus(true) }
                .addOnFailureListener(context as Activity) { exception ->
                    onGpsSettingsFailure(exception)
                }
        }
    }

    // Shows the system dialog to enable location when it can be resolved, otherwise asks the user to do it in settings
    private fun onGpsSettingsFailure(exception: Exception) {
        // Assumes the failure is an ApiException; any status code other than the two handled is
        // ignored.
        when ((exception as ApiException).statusCode) {
            // The Activity gets the user's choice in onActivityResult under request code 101.
            CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                (exception as ResolvableApiException).startResolutionForResult(context as Activity, 101)
            } catch (sendEx: IntentSender.SendIntentException) {
                Timber.d("PendingIntent unable to execute request.")
            }
            // No dialog can fix this case, so the user is told to change the setting themselves.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                Timber.d("Enable location services from settings.")
                Toast.makeText(context, "Enable location services from settings.", Toast.LENGTH_LONG).show()
            }
        }
    }

    interface OnLocationOnListener {
        fun locationStatus(status: Boolean)
    }
}
