package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressNode(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("address1")
    val address1: String? = null,

    @SerializedName("address2")
    val address2: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("company")
    val company: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("zip")
    val zip: String? = null,

    var isDefaultAddress: Boolean = false
) : Serializable
