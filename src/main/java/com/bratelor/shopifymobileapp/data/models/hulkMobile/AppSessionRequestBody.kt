/*
 * Request body whose type is preset to "app_session". The shop, device id and nested
 * AppSessionData stay null until a caller sets them, and null ones are omitted under default Gson
 * settings.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class AppSessionRequestBody {

    @SerializedName("type")
    var type: String = "app_session"

    @SerializedName("shop")
    var shop: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("data")
    var data: AppSessionData? = null
}
