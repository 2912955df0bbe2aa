/*
 * Gson data block that reads the checkoutCreate result.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CheckOutResponseData(
    @SerializedName("checkoutCreate")
    val checkoutCreate: CheckoutCreate? = null
)
