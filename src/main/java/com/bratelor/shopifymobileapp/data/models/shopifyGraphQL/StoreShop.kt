/*
 * Gson model holding the shop's primary domain.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class StoreShop(
    @SerializedName("primaryDomain")
    val primaryDomain: StoreDomain? = null
)
