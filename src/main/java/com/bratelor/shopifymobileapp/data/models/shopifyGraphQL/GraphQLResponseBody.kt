package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

/**
 * Generic GraphQL reply: the typed data block T, and a top-level errors list that reuses
 * UserError.
 */
data class GraphQLResponseBody<T>(
    @SerializedName("data")
    val data: T? = null,

    @SerializedName("errors")
    val errors: ArrayList<UserError>? = null
)
