/*
 * Exposes one app-wide LiveData that tracks whether a network is available, registering the
 * connectivity callback on the first call only. The value starts as false and changes when the
 * system reports a network gained or lost.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkUtils {
  private val networkLiveData = MutableLiveData(false)
  private var callbackRegistered = false
  fun getNetworkLiveData(context: Context): LiveData<Boolean> {
      // Later calls return the same LiveData and ignore their context.
      if (callbackRegistered) return networkLiveData

      val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      cm.apply {
          val networkCallback = (object : ConnectivityManager.NetworkCallback() {

              override fun onAvailable(network: Network) {
                  // postValue is used because connectivity callbacks do not run on the main
                  // thread.
                  networkLiveData.postValue(true)
              }

              override fun onLost(network: Network) {
                  networkLiveData.postValue(false)

              }
          })

          // API 24 and up follow the default network; older versions use a request with default
          // capabilities.
          if (Build.VERSION.SDK_INT >= 24)
              registerDefaultNetworkCallback(networkCallback)
          else {
              val builder = NetworkRequest.Builder().build()
              registerNetworkCallback(builder, networkCallback)
          }
      }

      callbackRegistered = true

      return networkLiveData
  }
}
