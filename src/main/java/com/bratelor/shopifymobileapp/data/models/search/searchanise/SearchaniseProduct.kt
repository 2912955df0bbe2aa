/*
 * Gson model for one Searchanise product: price stays a string, images come as a list of strings
 * under shopify_images, and tags arrive as one string rather than a list.
 */
package com.bratelor.shopifymobileapp.data.models.search.searchanise

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchaniseProduct : Serializable {

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("shopify_images")
    var shopifyImages: ArrayList<String>? = null

    @SerializedName("tags")
    var tags: String? = null
}
