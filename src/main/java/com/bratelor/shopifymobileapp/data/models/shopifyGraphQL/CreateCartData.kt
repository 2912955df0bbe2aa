/*
 * Gson data block that reads the cartCreate result.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CreateCartData(
    @SerializedName("cartCreate")
    val cartCreate: CartCreate? = null
)
