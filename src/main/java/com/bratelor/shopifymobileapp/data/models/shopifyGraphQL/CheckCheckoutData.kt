/*
 * Gson data block that reads a CheckCheckoutNode under node.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CheckCheckoutData(
    @SerializedName("node")
    val node: CheckCheckoutNode? = null
)
