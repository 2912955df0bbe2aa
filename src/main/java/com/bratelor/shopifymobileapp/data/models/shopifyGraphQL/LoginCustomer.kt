/*
 * Holds a login response with access token, customer and errors; the error list is read from
 * whichever of "name", "userErrors" or "customerUserErrors" appears.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class LoginCustomer(
        @SerializedName("customerAccessToken")
        val accessToken: LoginTokens? = null,
        @SerializedName(value= "name", alternate = ["userErrors", "customerUserErrors"])
        val customerUserErrors: ArrayList<UserError>? = null,
        @SerializedName("customer")
        val customer: UserDetails? = null
)
