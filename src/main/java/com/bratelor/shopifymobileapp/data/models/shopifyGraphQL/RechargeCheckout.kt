/*
 * Builds a checkout body of line items, where the property named email is serialized under the
 * "note" key with a constant default.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem

data class RechargeCheckout(
    @SerializedName("line_items")
    var items : ArrayList<LineItem>,
    @SerializedName("note")
    var email : String = "StorefrontKit-Android"
)
