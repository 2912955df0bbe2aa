/*
 * Request body whose email property is written under customer_email, next to redemption_option_id;
 * both start null.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import com.google.gson.annotations.SerializedName

class YotPoRedeemPointsRequestBody {

    @SerializedName("customer_email")
    var email: String? = null

    @SerializedName("redemption_option_id")
    var redemptionOptionId: String? = null
}
