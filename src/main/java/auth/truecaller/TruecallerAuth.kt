/*
 * Runs the SDK's profile-sharing flow. Builder stores the success and failure callbacks,
 * configures and initialises the SDK with a private callback object, and flags the instance
 * unavailable if the SDK is not usable. That callback object turns a shared profile into a string
 * map for onSuccess, or passes the error to onFailure. The host activity must forward its results
 * through handleActivityResult for the SDK to reach that callback.
 */
package auth.truecaller

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.truecaller.android.sdk.common.models.TrueProfile
import com.truecaller.android.sdk.legacy.ITrueCallback
import com.truecaller.android.sdk.legacy.TrueError
import com.truecaller.android.sdk.legacy.TruecallerSDK
import com.truecaller.android.sdk.legacy.TruecallerSdkScope
import java.util.Locale

class TruecallerAuth {
    /**
     * Starts true and can only become false: when the SDK is not usable after init, or after any
     * failure or verification-required callback.
     */
    private var available: Boolean = true

    fun isAvailable() = available

    @SuppressLint("RestrictedApi")
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // appContext is lateinit and set only in Builder.build, so calling this on an instance
        // made with the bare constructor throws.
        TruecallerSDK.getInstance().onActivityResultObtained(appContext, requestCode, resultCode, data)
    }

    private lateinit var scope: TrueCallerScope
    private lateinit var appContext: FragmentActivity
    /**
     * Both callbacks are optional; if one is null, the matching SDK result is simply dropped.
     */
    private var onSuccess: ((HashMap<String, String>) -> Unit)? = null
    private var onFailure: ((Any?) -> Unit)? = null

    class Builder(private val context: FragmentActivity) {
        private var failureCallback: ((Any?) -> Unit)? = null
        private var successCallback: ((HashMap<String, String>) -> Unit)? = null

        fun onSuccess(callback: (HashMap<String, String>) -> Unit): Builder {
            this.successCallback = callback
            return this
        }

        fun onFailure(callback: (Any?) -> Unit): Builder {
            this.failureCallback = callback
            return this
        }

        fun build(): TruecallerAuth {
            val instance = TruecallerAuth()
            instance.appContext = context
            instance.onSuccess = successCallback
            instance.onFailure = failureCallback

            // TrueCaller integration
            TruecallerSdkScope.Builder(context, instance.callback)
                .consentMode(128)
                .buttonColor(Color.parseColor("#33b5e5"))
                .buttonTextColor(Color.parseColor("#ffffff"))
                .buttonShapeOptions(1024)
                .footerType(64)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build()
                .also {
                    instance.scope = TrueCallerScope(trueCallerSdkScope = it)
                    TruecallerSDK.init(instance.scope.trueCallerSdkScope)

                    // isUsable is checked after init; theme and locale are applied only when it
                    // holds, otherwise the instance is flagged unavailable.
                    if (TruecallerSDK.getInstance().isUsable) {
                        TruecallerSDK.getInstance().setTheme(instance.scope.themeOptions)
                        TruecallerSDK.getInstance().setLocale(Locale(instance.scope.locale))
                    } else {
                        instance.available = false
                    }
                }
            return instance
        }

    }

    private val callback: ITrueCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(data: TrueProfile) {
            // Null profile fields become empty strings, so all eight keys are always present in
            // the map.
            val base = hashMapOf(
                "firstName" to (data.firstName ?: ""),
                "lastName" to (data.lastName ?: ""),
                "email" to (data.email ?: ""),
                "address1" to (data.street ?: ""),
                "city" to (data.city ?: ""),
                "zipCode" to (data.zipcode ?: ""),
                "phone" to (data.phoneNumber ?: ""),
                "countryCode" to (data.countryCode ?: ""),
            )
            onSuccess?.invoke(base)
        }

        override fun onFailureProfileShared(error: TrueError) {
            // The callback runs before available is cleared, so isAvailable still returns true
            // inside it.
            onFailure?.invoke(error)
            available = false
        }

        override fun onVerificationRequired(error: TrueError?) {
            onFailure?.invoke(error)
            available = false
        }

    }

}
