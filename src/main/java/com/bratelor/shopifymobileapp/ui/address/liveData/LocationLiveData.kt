/*
 * Turns fused location updates into LiveData values that arrive only while an observer is active.
 * onActive first pushes the last known location, if there is one, then starts high-accuracy
 * updates delivered on the main looper. onInactive removes the same callback, so updates stop when
 * nobody observes. Every fix is reduced to a longitude and latitude pair.
 */
package com.bratelor.shopifymobileapp.ui.address.liveData

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import timber.log.Timber

// The device's current location while observed (fused location provider)
class LocationLiveData(context: Context) : LiveData<LocationModel>() {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A batch may hold several fixes. Each is set in order, so observers end on the last
            // one in the list.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        // A SecurityException from either call is only logged. If lastLocation throws, updates are
        // not started.
        try {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                location?.let { setLocationData(it) }
            }
            startLocationUpdates()
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    override fun onInactive() {
        super.onInactive()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            getLocationRequest(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun setLocationData(location: Location) {
        // Assigning value needs the main thread. The Task success listener and the callback
        // registered with the main looper both run there.
        value = LocationModel(
            longitude = location.longitude,
            latitude = location.latitude
        )
    }

    companion object {
        @JvmStatic
        fun getLocationRequest(): LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LocationLiveDataKt.INTERVAL)
                .setMinUpdateIntervalMillis(LocationLiveDataKt.FASTEST_INTERVAL)
                .build()
    }
}
