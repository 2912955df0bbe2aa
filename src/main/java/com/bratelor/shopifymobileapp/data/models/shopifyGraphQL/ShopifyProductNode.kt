/*
 * Gson model of one storefront product node: identity and text fields, a sale flag, tags, and
 * nested collections, images, media, variants and options.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * availableForSale is a non-null Boolean that stays false when the key is missing; images, media
 * and variants each use the edges-and-node shape, while options is a plain list.
 */
data class ShopifyProductNode(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("handle")
    val handle: String? = null,

    @SerializedName("vendor")
    val vendor: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("onlineStoreUrl")
    val onlineStoreUrl: String? = null,

    @SerializedName("availableForSale")
    val availableForSale: Boolean = false,

    @SerializedName("tags")
    val tags: ArrayList<String>? = null,

    @SerializedName("collections")
    val collections: ShopifyCollections? = null,

    @SerializedName("images")
    val images: ShopifyImages? = null,

    @SerializedName("media")
    val media: ShopifyMedia? = null,

    @SerializedName("variants")
    val variants: ShopifyVariants? = null,

    @SerializedName("options")
    val options: ArrayList<ShopifyOptions>? = null
) : Serializable
