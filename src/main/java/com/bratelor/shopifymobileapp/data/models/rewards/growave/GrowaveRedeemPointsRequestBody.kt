/*
 * Mutable request body holding an email and a rule_id, both null until a caller sets them.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

class GrowaveRedeemPointsRequestBody {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("rule_id")
    var ruleId: String? = null
}
