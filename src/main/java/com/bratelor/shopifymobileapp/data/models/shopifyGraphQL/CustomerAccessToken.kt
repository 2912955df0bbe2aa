/*
 * Gson model of a customer access token and its expiresAt, kept as a string.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CustomerAccessToken(
    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("expiresAt")
    val expiresAt: String? = null
)
