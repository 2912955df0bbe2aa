/*
 * Serializable campaign record whose nine nullable properties carry no @SerializedName keys. Four
 * extra getters only return other fields under different names.
 */
package com.bratelor.shopifymobileapp.data.models.rewards

import java.io.Serializable

data class RewardActiveCampaign(
    val id: String? = null,

    val type: String? = null,

    val points: Long? = null,

    val title: String? = null,

    val subtitleText: String? = null,

    val imageUrl: String? = null,

    val growaveReferralLink: String? = null,

    val growaveReferralContent: String? = null,

    val description: String? = null
) : Serializable {
    /**
     * Computed from type on each read and not stored, so the data class's copy, equals and
     * toString ignore it.
     */
    val ruleType: String?
        get() = type

    val referLink: String?
        get() = growaveReferralLink

    val referralDescription: String?
        get() = growaveReferralContent

    val image: String?
        get() = imageUrl
}
