/*
 * Pairs a discount title with its code string, read from the title and discount_code keys.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class GrowaveDiscount(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("discount_code")
    val discountCode: String? = null
)
