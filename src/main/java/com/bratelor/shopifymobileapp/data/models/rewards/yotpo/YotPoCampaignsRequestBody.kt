/*
 * Gson request body naming a customer by email or id; with_status is sent as the string "false"
 * unless a caller changes it.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import com.google.gson.annotations.SerializedName

class YotPoCampaignsRequestBody {
    @SerializedName("customer_email")
    var customerEmail : String? = null

    @SerializedName("customer_id")
    var customerId    : String? = null

    @SerializedName("with_status")
    var withStatus    : String  = "false"

}
