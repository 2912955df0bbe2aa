/*
 * Gson model of one order line item; price is a string, and quantity is a non-null Int that stays
 * 0 when the key is missing.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class LineItem(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("quantity")
    val quantity: Int = 0,

    @SerializedName("variant_title")
    val variantTitle: String? = null
)
