/*
 * Gson-mapped payload nesting intent, customer and product objects under same-named keys; all
 * three are non-null and have no defaults.
 */
package com.bratelor.shopifymobileapp.data.models.restockRocket

import com.google.gson.annotations.SerializedName

data class RestockRocketRequest(
    @SerializedName("intent") var intent: RestockRocketIntent,
    @SerializedName("customer") var customer: RestockRocketCustomer,
    @SerializedName("product") var product: RestockRocketProduct
)
