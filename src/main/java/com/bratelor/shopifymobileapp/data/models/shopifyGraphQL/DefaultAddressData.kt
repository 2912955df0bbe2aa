/*
 * Gson data block that reads the customerDefaultAddressUpdate result.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class DefaultAddressData(
    @SerializedName("customerDefaultAddressUpdate")
    val customerDefaultAddressUpdate: CustomerDefaultAddressUpdate? = null
)
