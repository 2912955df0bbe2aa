/*
 * Describes one abandoned-cart item: the customer, the update time and the product details, each
 * mapped to a JSON key by Gson.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class AbandonedCartTags {
    @SerializedName("source")
    var source: String = "hulk_mobile_app"

    @SerializedName("shopify_customer_id")
    var userId = ""

    /**
     * Typed Any?, so Gson writes out whatever runtime value is assigned here.
     */
    @SerializedName("cart_update")
    var timeStamp: Any? = null

    @SerializedName("cart_item_id")
    var productId: String? = null

    @SerializedName("cart_item_name")
    var productName: String? = null

    @SerializedName("cart_item_img")
    var cartImage: String? = null
}
