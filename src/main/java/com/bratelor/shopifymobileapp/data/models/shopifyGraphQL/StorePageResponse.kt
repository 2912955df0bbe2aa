/*
 * Gson data block that reads a StorePage under node.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class StorePageResponse(
    @SerializedName("node")
    val node: StorePage? = null
)
