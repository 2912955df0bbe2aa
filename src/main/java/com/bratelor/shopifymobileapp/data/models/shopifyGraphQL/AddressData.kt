/*
 * Gson data block for address calls, holding the customer's addresses or the customerAddressDelete
 * result.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("customer")
    val customer: AddressCustomer? = null,

    @SerializedName("customerAddressDelete")
    val customerAddressDelete: LoginCustomer? = null
)
