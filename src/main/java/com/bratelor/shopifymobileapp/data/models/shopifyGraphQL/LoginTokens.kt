/*
 * Holds the access token and its expiry as text, plus an optional nested message object, all
 * mapped by Gson and nullable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class LoginTokens(@SerializedName("accessToken")
                      val token: String? = null,
                       @SerializedName("expiresAt")
                      val expiresAt: String? = null,
                       @SerializedName("original")
                      val original: Original? = null)
