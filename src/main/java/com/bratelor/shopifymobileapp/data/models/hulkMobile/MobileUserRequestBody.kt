/*
 * Request body that Gson serializes with snake_case keys to describe a device, its language, its
 * country and its tags.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class MobileUserRequestBody {

    @SerializedName("app_version")
    var appVersion: String = "0.0"

    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    /**
     * deviceType (1) and lanCode ("en") are non-null defaults, so both keys appear in the JSON
     * even when never set.
     */
    @SerializedName("device_type")
    var deviceType: Int = 1

    @SerializedName("fcm_token")
    var fcmToken: String? = null

    @SerializedName("lan_code")
    var lanCode: String = "en"

    @SerializedName("tags")
    var tags: Tags? = null
}
