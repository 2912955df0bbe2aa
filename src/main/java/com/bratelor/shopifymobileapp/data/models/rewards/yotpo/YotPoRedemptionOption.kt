/*
 * Redemption choice with id, name and description strings, each null when the JSON omits its key.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import com.google.gson.annotations.SerializedName

data class YotPoRedemptionOption(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null
)
