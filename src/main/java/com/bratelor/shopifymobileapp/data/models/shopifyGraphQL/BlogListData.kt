/*
 * Gson data block that reads a BlogListNode under node.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class BlogListData(
    @SerializedName("node")
    val node: BlogListNode? = null
)
