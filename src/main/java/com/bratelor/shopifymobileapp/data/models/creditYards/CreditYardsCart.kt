/*
 * Wraps a nullable list of cart items under cart_items; a null list is distinct from an empty one.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsCart(
    @SerializedName("cart_items")
    val cartItems: ArrayList<CreditYardsCartItem>? = null
)
