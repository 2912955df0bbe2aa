/*
 * Holds a shop's domain, currency, weight unit and version details, each mapped by Gson from the
 * snake_case JSON key named in its annotation.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor;
 * notificationStatus is the only non-null field and starts at 1.
 */
data class AppDomain(
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("store_shop_id")
    val shopId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,
    @SerializedName("currency_flag")
    val currencyFlag: String? = null,
    @SerializedName("weight_unit")
    val weightUnit: String? = null,
    @SerializedName("app_version")
    val appVersion: AppVersion? = null,
    @SerializedName("api_version")
    val apiVersion: String? = null,
    @SerializedName("notification_status")
    val notificationStatus: Int = 1
)
