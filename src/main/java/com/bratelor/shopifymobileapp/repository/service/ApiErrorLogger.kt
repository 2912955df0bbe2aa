/*
 * Assembles an error report for a failed API call. The report combines the serialized request
 * body, the Retrofit error body, the stored user's name and email, and device details. The OS
 * description in those details comes from reflection over Build.VERSION_CODES. saveErrorLog
 * collects these strings into an insertion-ordered map keyed by label.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeviceDetails
import retrofit2.Response

class ApiErrorLogger(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {

    fun saveErrorLog(
        functionName: String,
        requestBody: Any,
        response: Response<*>?
    ) {
        val deviceDetails = DeviceDetails().apply {
            versionName = "2.1"
            versionCode = "15"
            deviceName = Build.MODEL
            deviceVersion = this@ApiErrorLogger.versionCode
        }

        // A response of null leaves responseCode and responseBody null. The map then stores an
        // empty API Response.
        val deviceDomain = BaseApplication.getAppDomain()?.domain
        val responseCode = response?.code()

        val userData = "Name : " + preferences.getUserFirstName() + " " +
                preferences.getUserLastName() + ", Email : " +
                preferences.getUserEmail()

        val apiResponse = gson.toJson(requestBody)
        // Reading the error body consumes it, so it cannot be read again from this response
        // afterwards.
        val responseBody = response?.errorBody()?.string()

        // linkedMapOf keeps the labels in insertion order even though the variable is typed as
        // HashMap.
        val arrayMap: HashMap<String, String> = linkedMapOf(
            Pair("Params", apiResponse),
            Pair("API Response", responseBody ?: ""),
            Pair("User Data", userData),
            Pair("APK Data", gson.toJson(deviceDetails))
        )
    }

    /**
     * Every public field of Build.VERSION_CODES is read as an int, and the name of each field
     * whose value equals SDK_INT is appended. For example, release 13 on SDK 33 gives "android :
     * 13 : TIRAMISU : sdk = 33". Several fields with the same value would each be appended.
     */
    private val versionCode: String
        get() {
            val fields = Build.VERSION_CODES::class.java.fields
            var codeName = "android : " + Build.VERSION.RELEASE
            var fieldName: String
            var fieldValue = -1
            for (field in fields) {
                fieldName = field.name
                try {
                    // The fields are static, so getInt ignores the object it is given.
                    fieldValue = field.getInt(Any())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    // Resetting to -1 stops a failed read from reusing the previous field's value
                    // and matching SDK_INT by mistake.
                    fieldValue = -1
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    fieldValue = -1
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    fieldValue = -1
                }
                if (fieldValue == Build.VERSION.SDK_INT) {
                    codeName = codeName + " : " + fieldName + " : sdk = " + fieldValue
                }
            }
            return codeName
        }
}
