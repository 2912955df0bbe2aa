/*
 * Gson result of token renewal: the new CustomerAccessToken, or user errors.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CustomerAccessTokenRenew(
    @SerializedName("customerAccessToken")
    val customerAccessToken: CustomerAccessToken? = null,

    @SerializedName("userErrors")
    val userErrors: ArrayList<UserError>? = null
)
