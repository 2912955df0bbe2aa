/*
 * Gson model of a signed-in customer: id, email, names, a list of tags, and one metafield.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("tags")
    val tags: ArrayList<String>? = null,

    @SerializedName("metafield")
    val metafield: GraphQLMetafield? = null
)
