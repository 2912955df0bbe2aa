/*
 * Groups a plan's feature sections under JSON keys: general features, analytics, app integrations
 * and settings, all nullable.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * generalFeatures is a val, while the other three are vars that can be reassigned.
 */
data class AppPlanFeatures(
    @SerializedName("generalFeatures")
    val generalFeatures: AppGeneralFeatured? = null,
    @SerializedName("analytics")
    var analytics: AppAnalytics? = null,
    @SerializedName("app")
    var app: AppIntegrationApps? = null,
    @SerializedName("settings")
    var settings: AppIntegrationSettings? = null
)
