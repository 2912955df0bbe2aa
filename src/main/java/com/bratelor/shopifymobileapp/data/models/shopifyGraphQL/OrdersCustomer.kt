/*
 * Gson model holding a customer's paged orders.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class OrdersCustomer(
    @SerializedName("orders")
    val orders: OrdersConnection? = null
)
