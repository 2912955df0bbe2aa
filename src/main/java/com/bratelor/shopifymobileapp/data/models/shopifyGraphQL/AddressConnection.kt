/*
 * Gson page of customer addresses: edges that each wrap an AddressNode, plus PageInfo for paging.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class AddressConnection(
    @SerializedName("edges")
    val edges: ArrayList<AddressEdge>? = null,

    @SerializedName("pageInfo")
    val pageInfo: PageInfo? = null
)
