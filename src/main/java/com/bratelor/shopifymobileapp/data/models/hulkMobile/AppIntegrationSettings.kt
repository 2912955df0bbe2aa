/*
 * Carries on/off flags for storefront integrations such as order limits, upsell, gift motivator
 * and currency selector, keyed by camelCase JSON names.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * All seven flags are mutable vars defaulting to false, so they can be switched after parsing.
 */
data class AppIntegrationSettings(
    @SerializedName("orderLimits")
    var orderLimits: Boolean = false,
    @SerializedName("upSellCrossSell")
    var upSellCrossSell: Boolean = false,
    @SerializedName("hideSearchResult")
    var hideSearchResult: Boolean = false,
    @SerializedName("freeGiftMotivator")
    var freeGiftMotivator: Boolean = false,
    @SerializedName("currencySelector")
    var currencySelector: Boolean = false,
    @SerializedName("socialMedia")
    var socialMedia: Boolean = false,
    @SerializedName("dynamicFont")
    var dynamicFont: Boolean = false,
)
