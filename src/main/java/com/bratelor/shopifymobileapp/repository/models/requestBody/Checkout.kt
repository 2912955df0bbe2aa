/*
 * Checkout payload holding line items and an optional email, which Gson omits when it is null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class Checkout(
    @SerializedName("line_items")
    var items: ArrayList<LineItem>,
    @SerializedName("email")
    var email: String? = null,
)
