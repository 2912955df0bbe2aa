/*
 * Balance as a whole-number Long plus activity entries. A fractional balance such as 12.5 makes
 * Gson's long read fail.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsCustomerResponse(
    @SerializedName("balance")
    val balance: Long? = null,

    @SerializedName("activity")
    val activity: ArrayList<CreditYardsCustomerActivity>? = null
)
