/*
 * Gson data block that reads the customer whose orders are requested.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class OrdersData(
    @SerializedName("customer")
    val customer: OrdersCustomer? = null
)
