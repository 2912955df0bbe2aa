/*
 * A product variant as read by Gson: id, title, SKU, prices, weight, image and availability. All
 * fields default to null except isAvailableForSale, which is false when availableForSale is
 * absent; being Serializable, it can be put in a Bundle.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyVariantNode(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("price")
    val price: AddCouponPrice? = null,

    @SerializedName("compareAtPrice")
    val compareAtPrice: AddCouponPrice? = null,

    @SerializedName("weight")
    val weight: Double? = null,

    @SerializedName("weightUnit")
    val weightUnit: String? = null,

    @SerializedName("image")
    val image: ShopifyImageNode? = null,

    @SerializedName("availableForSale")
    val isAvailableForSale: Boolean = false
) : Serializable
