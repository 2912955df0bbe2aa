/*
 * Redeemable option with an optional RedeemType. title and type only return name and redeemType
 * and are not stored.
 */
package com.bratelor.shopifymobileapp.data.models.rewards


data class RewardRedeemObject(
    val id: String? = null,

    val name: String? = null,

    val description: String? = null,

    val redeemType: RedeemType? = null
) {
    val title: String?
        get() = name

    val type: RedeemType?
        get() = redeemType
}
