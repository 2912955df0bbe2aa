/*
 * Envelope for a product view event, built like the cart event but with type defaulting to
 * product_seen and a ProductSeenData payload.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class ProductSeenRequestBody {
    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("type")
    var type = "product_seen"

    @SerializedName("shop")
    var shop: String? = null

    @SerializedName("data")
    var data: ProductSeenData? = null
}
