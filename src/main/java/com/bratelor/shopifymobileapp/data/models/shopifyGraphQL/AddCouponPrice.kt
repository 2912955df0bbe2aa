/*
 * Carries a money amount from the "amount" JSON key, kept as text.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddCouponPrice(
    @SerializedName("amount")
    var amount: String? = null
): Serializable
