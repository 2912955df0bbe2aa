/*
 * Body with an api_key and a list of KlaviyoUserEmail profiles, both null by default.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class KlaviyoSubscriptionRequest(
    @SerializedName("api_key")
    val apiKey: String? = null,

    @SerializedName("profiles")
    val profiles: List<KlaviyoUserEmail>? = null
)
