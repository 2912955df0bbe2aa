package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import m7.b_2

data class YotPoCustomer(

    @b_2("total_spend_cents")
    var totalSpendCents: Long? = null,
    @b_2("total_purchases")
    var totalPurchases: Long? = null,
    @b_2("perks_redeemed")
    var perksRedeemed: Long? = null,
    @b_2("last_purchase_at")
    var lastPurchaseAt: String? = null,
    @b_2("first_name")
    var firstName: String? = null,
    @b_2("last_name")
    var lastName: String? = null,
    @b_2("phone_number")
    var phoneNumber: String? = null,
    @b_2("email")
    var email: String? = null,
    @b_2("points_balance")
    var pointsBalance: Long? = null,
    @b_2("points_earned")
    var pointsEarned: Long? = null,
    @b_2("last_seen_at")
    var lastSeenAt: String? = null,
    @b_2("thirty_party_id")
    var thirtyPartyId: String? = null,
    @b_2("third_party_id")
    var thirdPartyId: String? = null,
    @b_2("pos_account_id")
    var posAccountId: String? = null,
    @b_2("has_store_account")
    var hasStoreAccount: Boolean? = null,
    @b_2("credit_balance")
    var creditBalance: String? = null,
    @b_2("credit_balance_in_customer_currency")
    var creditBalanceInCustomerCurrency: String? = null,
    @b_2("opt_in")
    var optIn: Boolean? = null,
    @b_2("opted_in_at")
    var optedInAt: String? = null,
    @b_2("points_expire_at")
    var pointsExpireAt: String? = null,
    @b_2("birthday_month")
    var birthdayMonth: Int? = null,
    @b_2("birth_day")
    var birthDay: Int? = null,
    @b_2("birthday_year")
    var birthdayYear: Int? = null,
    @b_2("anniversary_month")
    var anniversaryMonth: Int? = null,
    @b_2("anniversary_day")
    var anniversaryDay: Int? = null,
    @b_2("anniversary_year")
    var anniversaryYear: Int? = null
)
