/*
 * Holds one on/off flag for each third-party integration, read from a JSON object through Gson's
 * SerializedName mapping. Every flag defaults to false. Because all constructor parameters have
 * defaults, Kotlin on the JVM also generates a no-argument constructor. Gson can build the object
 * through it, so a key absent from the JSON leaves its flag false rather than failing. The class
 * has no behaviour of its own: callers read or set the mutable properties directly.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * Parsing depends on the JSON key strings, not on the Kotlin property names. Several keys differ
 * from their property: "productFilterAndSearch" fills boostProductFilterAndSearch,
 * "infiniteProductOptions" fills productOptions, and "yotpo_rewards" fills yotpoRewards. Renaming
 * a property leaves parsing intact, but editing a key string means that flag silently stays false.
 * As a data class, equals and copy cover all flags.
 */
data class AppIntegrationApps(
    @SerializedName("recharge")
    var recharge: Boolean = false,
    @SerializedName("wishlistByHulkapps")
    var wishListByHulkApps: Boolean = false,
    @SerializedName("orderStatusTracker")
    var orderStatusTracker: Boolean = false,
    @SerializedName("wishlistPlus")
    var wishListPlus: Boolean = false,
    @SerializedName("klaviyo")
    var klaviyo: Boolean = false,
    @SerializedName("mailchimp")
    var mailchimp: Boolean = false,
    @SerializedName("searchanise")
    var searchanise: Boolean = false,
    @SerializedName("cloudSearch")
    var cloudSearch: Boolean = false,
    @SerializedName("productFilterAndSearch")
    var boostProductFilterAndSearch: Boolean = false,
    @SerializedName("instantSearchPlus")
    var instantSearchPlus: Boolean = false,
    @SerializedName("loox")
    var loox: Boolean = false,
    @SerializedName("stampedIO")
    var stampedIO: Boolean = false,
    @SerializedName("yopto")
    var yopto: Boolean = false,
    @SerializedName("judgeMe")
    var judgeMe: Boolean = false,
    @SerializedName("productReviewsByHulkapps")
    var productReviewsByHulkApps: Boolean = false,
    @SerializedName("infiniteProductOptions")
    var productOptions: Boolean = false,
    @SerializedName("volumeAndTieredDiscounts")
    var volumeDiscounts: Boolean = false,
    @SerializedName("messengerChannel")
    var messengerChannel: Boolean = false,
    @SerializedName("whatsappMessenger")
    var whatsappMessenger: Boolean = false,
    @SerializedName("restockApp")
    var restockApp: Boolean = false,
    @SerializedName("reOrderApp")
    var reorderApp: Boolean = false,
    @SerializedName("inStorePickupLocalDelivery")
    var inStorePickupLocalDelivery: Boolean = false,
    @SerializedName("googleautocomplete")
    var googleAutoComplete: Boolean = false,
    @SerializedName("kiwiApp")
    var kiwiApp: Boolean = false,
    @SerializedName("returnPrime")
    var returnPrime: Boolean = false,
    @SerializedName("creditsYard")
    var creditsYard: Boolean = false,
    @SerializedName("rewardify")
    var rewardify: Boolean = false,
    @SerializedName("instagramFeed")
    var instagramFeed: Boolean = false,
    @SerializedName("formBuilder")
    var formBuilder: Boolean = false,
    @SerializedName("restockRocketApp")
    var restockRocketApp: Boolean = false,
    @SerializedName("growave")
    var growave: Boolean = false,
    @SerializedName("glowLoyalty")
    var glowLoyalty: Boolean = false,
    @SerializedName("yotpo_rewards")
    var yotpoRewards: Boolean = false,
    @SerializedName("login_otp")
    var loginOTP: Boolean = false,
)
