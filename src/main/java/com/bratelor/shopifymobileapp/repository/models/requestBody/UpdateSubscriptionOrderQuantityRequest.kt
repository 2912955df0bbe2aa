/*
 * Request body holding one optional quantity, which Gson writes under the JSON key "quantity".
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionOrderQuantityRequest(
    @SerializedName("quantity")
    val quantity: Int? = null
)
