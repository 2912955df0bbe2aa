/*
 * Gson body with a subscription's charge interval frequency, order interval frequency and order
 * interval unit, all held as strings; a default Gson leaves out any field that is null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionOrderFrequencyRequest(
    @SerializedName("charge_interval_frequency")
    val chargeIntervalFrequency: String? = null,

    @SerializedName("order_interval_frequency")
    val orderIntervalFrequency: String? = null,

    @SerializedName("order_interval_unit")
    val orderIntervalUnit: String? = null
)
