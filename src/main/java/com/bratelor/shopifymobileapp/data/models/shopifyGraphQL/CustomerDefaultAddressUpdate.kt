/*
 * Gson result of a default address update that keeps only user errors.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CustomerDefaultAddressUpdate(
    @SerializedName("userErrors")
    val userErrors: ArrayList<UserError>? = null
)
