/*
 * Gson data block carrying a token renewal result and the shop's primary domain together.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CustomerAccessTokenData(
    @SerializedName("customerAccessTokenRenew")
    val customerAccessTokenRenew: CustomerAccessTokenRenew? = null,

    @SerializedName("shop")
    val shop: StoreShop? = null
)
