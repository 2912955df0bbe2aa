/*
 * Gson body item that pairs a variant_id with a quantity, each left null unless given.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class LineItem(
    @SerializedName("variant_id")
    val variantId: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null
)
