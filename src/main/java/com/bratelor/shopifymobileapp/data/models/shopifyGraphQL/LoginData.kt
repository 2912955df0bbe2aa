/*
 * Gson data block shared by several calls: customerAccessTokenCreate maps to customer,
 * customerCreate to customerCreate, and customer to user.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("customerAccessTokenCreate")
    val customer: LoginCustomer? = null,

    @SerializedName("customerCreate")
    val customerCreate: LoginCustomer? = null,

    @SerializedName("customer")
    val user: UserDetails? = null
)
