/*
 * Gson model holding a cart's id and checkout URL.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CartInfo(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("checkoutUrl")
    val checkoutUrl: String? = null
)
