/*
 * Gson data block whose customerAddressUpdate result reuses LoginCustomer.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class UpdateAddressData(
    @SerializedName("customerAddressUpdate")
    val customerAddressUpdate: LoginCustomer? = null
)
