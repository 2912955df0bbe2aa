/*
 * Gson page of customer orders: edges that each wrap an OrdersNode, plus PageInfo for paging.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class OrdersConnection(
    @SerializedName("edges")
    val edges: ArrayList<OrdersEdge>? = null,

    @SerializedName("pageInfo")
    val pageInfo: PageInfo? = null
)
