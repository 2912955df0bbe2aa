/*
 * Holds one customer record as Gson reads it from JSON: spending and purchase totals, perks
 * redeemed, point and credit balances, contact details, opt-in state, and birthday and anniversary
 * dates split into separate fields.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null and callers must check before use. Counts, cents and points are Long, while credit
 * balances and timestamps stay as raw strings with no parsing. Date parts are Int values, and each
 * one may be null on its own.
 */
data class YotPoCustomer(

    @SerializedName("total_spend_cents")
    var totalSpendCents: Long? = null,
    @SerializedName("total_purchases")
    var totalPurchases: Long? = null,
    @SerializedName("perks_redeemed")
    var perksRedeemed: Long? = null,
    @SerializedName("last_purchase_at")
    var lastPurchaseAt: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("points_balance")
    var pointsBalance: Long? = null,
    @SerializedName("points_earned")
    var pointsEarned: Long? = null,
    @SerializedName("last_seen_at")
    var lastSeenAt: String? = null,
    @SerializedName("thirty_party_id")
    var thirtyPartyId: String? = null,
    @SerializedName("third_party_id")
    var thirdPartyId: String? = null,
    @SerializedName("pos_account_id")
    var posAccountId: String? = null,
    @SerializedName("has_store_account")
    var hasStoreAccount: Boolean? = null,
    @SerializedName("credit_balance")
    var creditBalance: String? = null,
    @SerializedName("credit_balance_in_customer_currency")
    var creditBalanceInCustomerCurrency: String? = null,
    @SerializedName("opt_in")
    var optIn: Boolean? = null,
    @SerializedName("opted_in_at")
    var optedInAt: String? = null,
    @SerializedName("points_expire_at")
    var pointsExpireAt: String? = null,
    @SerializedName("birthday_month")
    var birthdayMonth: Int? = null,
    @SerializedName("birth_day")
    var birthDay: Int? = null,
    @SerializedName("birthday_year")
    var birthdayYear: Int? = null,
    @SerializedName("anniversary_month")
    var anniversaryMonth: Int? = null,
    @SerializedName("anniversary_day")
    var anniversaryDay: Int? = null,
    @SerializedName("anniversary_year")
    var anniversaryYear: Int? = null
)
