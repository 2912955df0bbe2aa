/*
 * One activity entry: a Double amount, a date kept as an unparsed string, and a reason.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsCustomerActivity(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("reason")
    val reason: String? = null
)
