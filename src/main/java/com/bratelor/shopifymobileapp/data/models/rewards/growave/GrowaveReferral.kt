/*
 * Groups the receiver, sender and user objects of a referral reply, each null when its key is
 * missing.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class GrowaveReferral(
    @SerializedName("receiver")
    val receiver: Receiver? = null,

    @SerializedName("sender")
    val sender: Sender? = null,

    @SerializedName("user")
    val user: GrowaveCustomerData? = null
)
