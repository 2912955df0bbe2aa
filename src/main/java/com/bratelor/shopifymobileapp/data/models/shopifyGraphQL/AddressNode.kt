/*
 * Gson model of one customer address from GraphQL; it is Serializable and is used both by
 * AddressEdge and as AddressCustomer.defaultAddress.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressNode(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("address1")
    var address1: String? = null,

    @SerializedName("address2")
    var address2: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("company")
    val company: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("province")
    var province: String? = null,

    @SerializedName("zip")
    val zip: String? = null,

    var isDefaultAddress: Boolean = false
) : Serializable
