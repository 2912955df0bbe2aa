/*
 * Gson edge pairing an AddressNode with its paging cursor; Serializable like the node it holds.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressEdge(
    @SerializedName("cursor")
    val cursor: String? = null,

    @SerializedName("node")
    val node: AddressNode? = null
) : Serializable
