/*
 * One media item from the GraphQL response, with its content type, origin URL, preview image and
 * sources; the JSON previewImage is read into image.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyMediaNode(
    @SerializedName("mediaContentType")
    val mediaContentType: String? = null,

    @SerializedName("originUrl")
    val originUrl: String? = null,

    @SerializedName("previewImage")
    val image: ShopifyImageNode? = null,

    @SerializedName("sources")
    val sources: ArrayList<ShopifyMediaSource?>? = null
) : Serializable
