/*
 * Gson data block whose customerAddressCreate result reuses LoginCustomer.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CreateAddressData(
    @SerializedName("customerAddressCreate")
    val customerAddressCreate: LoginCustomer? = null
)
