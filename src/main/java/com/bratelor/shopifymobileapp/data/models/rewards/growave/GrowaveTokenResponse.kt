/*
 * Holds the access_token string from a token reply; it is null if the key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class GrowaveTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null
)
