/*
 * Mutable Gson-mapped tag set whose source starts as "hulk_mobile_app", while the cart and
 * customer fields start null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class Tags {
    @SerializedName("cart_update")
    var cartUpdate: String? = null

    @SerializedName("shopify_customer_id")
    var shopifyCustomerId: String? = null
    @SerializedName("source")
    var source: String = "hulk_mobile_app"
}
