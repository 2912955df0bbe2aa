/*
 * Gson model of a customer's address data: the default address node and the paged address list.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class AddressCustomer(
    @SerializedName("defaultAddress")
    val defaultAddress: AddressNode? = null,

    @SerializedName("addresses")
    val addresses: AddressConnection? = null
)
