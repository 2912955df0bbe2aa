/*
 * Envelope for a cart event: deviceId and shop identify the sender, data holds the payload, and
 * type defaults to cart.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class CartPerformRequestBody {
    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("type")
    var type = "cart"

    @SerializedName("shop")
    var shop: String? = null

    @SerializedName("data")
    var data: CartPerformData? = null
}
