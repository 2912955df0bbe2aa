/*
 * Gson model holding a checkout's id and web URL.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CheckoutInfo(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("webUrl")
    val webUrl: String? = null
)
