/*
 * Gson model holding one image's URL.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShopifyImageNode: Serializable {
    /**
     * The JSON key is "url"; if it is missing, the field keeps its empty default.
     */
    @SerializedName("url")
    var originalSrc: String = ""
}
