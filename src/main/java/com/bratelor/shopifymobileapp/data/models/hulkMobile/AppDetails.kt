/*
 * Top-level app configuration parsed from JSON: app and plan info, settings, a message, and lists
 * of AppSection for each screen, plus custom pages keyed by string.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: home maps to sections, product to productPage and
 * collection to collections; collectionPage alone defaults to an empty list, while the other lists
 * stay null when missing.
 */
data class AppDetails(

    @SerializedName("app")
    val appDomain: AppDomain? = null,

    @SerializedName("planFeatures")
    val planFeatures: AppPlanFeatures? = null,

    @SerializedName("home")
    val sections: ArrayList<AppSection>? = null,

    @SerializedName("product")
    val productPage: ArrayList<AppSection>? = null,

    @SerializedName("collection_page")
    val collectionPage: ArrayList<AppSection> = arrayListOf(),

    @SerializedName("settings")
    val settings: AppSettings? = null,

    @SerializedName("collection")
    val collections: ArrayList<AppSection>? = null,

    @SerializedName("cart")
    val cart: ArrayList<AppSection>? = null,

    @SerializedName("account")
    val account: ArrayList<AppSection>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("custom_pages")
    val customPages: HashMap<String, ArrayList<AppSection>>? = null

)
