/*
 * Gson model of a GraphQL metafield: its value and type, both strings.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class GraphQLMetafield(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: String? = null
)
