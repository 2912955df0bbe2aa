/*
 * Reports an app session and registers the device's push token with the backend, once per app run.
 * startSession checks BaseApplication.isAppOpened, starts the session request, and asks Firebase
 * Messaging for its token. A successful token is stored in preferences and then sent with the
 * device id, app version, country code and customer tags. Each network call runs in a new IO
 * coroutine scope, so startSession returns at once. The two requests do not wait for each other,
 * and their exceptions are printed and dropped.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSessionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSessionRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MobileUserRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.Tags
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AppSessionManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val repository: HulkMobileRepository
) {

    private fun callAppSessionApi() {
        // When this check fails, isAppOpened stays false, so each later startSession call repeats
        // both the session call and the token fetch.
        if (!Utils.isValidForDashboardAPI(context)) return

        CoroutineScope(Dispatchers.IO).launch {
            val body = getAppSessionApiBody()
            try {
                repository.sendAppSessionData(body)
                // The flag is set only after the session request succeeds. A failed request leaves
                // it false, so the next startSession tries again.
                BaseApplication.isAppOpened = true
            } catch (e: Exception) {
                println(e.printStackTrace())
            }
        }
    }

    private fun callMobileUserApi(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val body = getMobileUserRequestBody(token)
                val appEmblem = preferences.getAppEmblem()
                repository.callMobileUserApi(appEmblem, body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun storeFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    Timber.d("FirebaseMessaging Token $token")
                    // The token is saved before the backend call, so it remains stored even if
                    // that call fails.
                    preferences.setFcmToken(token!!)
                    callMobileUserApi(token)
                } else {
                    Timber.d("getInstanceId failed ${task.exception}")
                }
            }
            .addOnFailureListener { ex ->
                Timber.d("Firebase Token Failed ${ex.localizedMessage}")
            }
    }

    private fun getAppSessionApiBody(): AppSessionRequestBody {
        return AppSessionRequestBody().apply {
            shop = BaseApplication.DEV_URL
            deviceId = BaseApplication.getDeviceId()
            data = AppSessionData()
        }
    }

    private fun getMobileUserRequestBody(token: String): MobileUserRequestBody {
        val tags = Tags().apply {
            // Seconds since the epoch as text: 1700000000123 ms becomes "1700000000".
            cartUpdate = (System.currentTimeMillis() / 1000).toString()
            // Logged-out users send an empty customer id. Otherwise the stored user id is passed
            // through decodeShopifyId.
            shopifyCustomerId =
                if (preferences.isLoggedIn()) preferences.getUserId().decodeShopifyId()
                else ""
        }

        return MobileUserRequestBody().apply {
            deviceId = BaseApplication.getDeviceId()
            fcmToken = token
            deviceType = 1
            appVersion = "2.1"
            countryCode = Utils.getDeviceCountryCode(context)
            this.tags = tags
        }
    }

    /**
     * The only public entry point. It does nothing once a session request has succeeded in this
     * process.
     */
    fun startSession() {
        if (!BaseApplication.isAppOpened) {
            callAppSessionApi()
            storeFirebaseToken()
        }
    }
}
