/*
 * Maps a discount application's "applicable" flag from JSON through Gson, defaulting to true.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddCouponDiscountApplication(
    @SerializedName("applicable")
    var applicable: Boolean = true
): Serializable
