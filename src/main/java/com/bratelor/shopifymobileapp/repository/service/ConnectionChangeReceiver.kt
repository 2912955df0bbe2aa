/*
 * Turns each connectivity broadcast into one onConnectionChanged call, and its companion registers
 * a receiver for an activity's lifetime through a lifecycle observer.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Tells its subclass whenever the device gains or loses its network connection.
abstract class ConnectionChangeReceiver : BroadcastReceiver() {

    abstract fun onConnectionChanged(isConnected: Boolean?)

    override fun onReceive(context: Context, intent: Intent) {
        // as? gives null instead of throwing when the service is missing or of another type.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Reports true only when an active network is connected; a null manager or no active
        // network gives false, so the nullable parameter is never null from here.
        @Suppress("DEPRECATION")
        onConnectionChanged(manager?.activeNetworkInfo?.isConnected == true)
    }

    companion object {
        // Listens while the activity lives; the receiver is unregistered when it is destroyed.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun registerToActivityAndAutoUnregister(activity: ComponentActivity, receiver: ConnectionChangeReceiver) {
            activity.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Runs once, on the activity's onDestroy, pairing the registerReceiver call
                    // above.
                    activity.unregisterReceiver(receiver)
                }
            })
        }
    }
}
