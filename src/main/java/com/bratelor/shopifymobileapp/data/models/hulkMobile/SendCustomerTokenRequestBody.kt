/*
 * Request body that links a Shopify customer ID to a device and its FCM token.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class SendCustomerTokenRequestBody {
    @SerializedName("api_version")
    var apiversion: String? = null

    @SerializedName("shopify_customer_id")
    var customerId: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    /**
     * Defaults to the string "android", whereas MobileUserRequestBody sends its device type as the
     * integer 1.
     */
    @SerializedName("device_type")
    var deviceType: String = "android"

    @SerializedName("fcm_token")
    var token: String? = null

    @SerializedName("type")
    var type: String? = null
}
