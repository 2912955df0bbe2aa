/*
 * Three analytics switches parsed from JSON with Gson.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and any key missing
 * from the JSON leaves its flag false.
 */
data class AppAnalytics(

    @SerializedName("facebookAppEvent")
    var facebookAppEvent: Boolean = false,

    @SerializedName("facebookDeepLink")
    var facebookDeepLink: Boolean = false,

    @SerializedName("googleAnalytics")
    var googleAnalytics: Boolean = false

)
