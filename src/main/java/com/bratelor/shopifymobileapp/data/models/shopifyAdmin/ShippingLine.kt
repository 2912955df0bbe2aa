/*
 * Gson model that keeps a shipping line's price as a string.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class ShippingLine(
    @SerializedName("price")
    val price: String? = null
)
