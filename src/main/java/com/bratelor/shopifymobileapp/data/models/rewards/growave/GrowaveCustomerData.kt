/*
 * Customer points as a Long plus photo and referral link strings, each null when its key is
 * missing.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class GrowaveCustomerData(
    @SerializedName("points")
    val points: Long? = null,

    @SerializedName("photo_url")
    val photoUrl: String? = null,

    @SerializedName("refer_link")
    val referLink: String? = null
)
