/*
 * Gson model that keeps any errors value as a single string.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
    @SerializedName("errors")
    val errors: String? = null
)
