/*
 * Gson result of cart creation: the cart's id and checkout URL, plus any user errors.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CartCreate(
    @SerializedName("cart")
    val cart: CartInfo? = null,

    @SerializedName("userErrors")
    val userErrors: ArrayList<UserError>? = null
)
