/*
 * Mutable request body for an email, a rule type and Long points. Null fields are omitted under
 * default Gson settings.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

class GrowaveEarnRewardsRequestBody {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("rule_type")
    var ruleType: String? = null

    @SerializedName("points")
    var points: Long? = null
}
