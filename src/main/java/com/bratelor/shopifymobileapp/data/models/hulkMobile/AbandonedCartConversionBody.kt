/*
 * Request body for a cart conversion event, written to JSON by Gson under the serialized key
 * names.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class AbandonedCartConversionBody {

    @SerializedName("shop")
    var shop: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    /**
     * Preset to conversion_cart for every new instance, so callers need not set it.
     */
    @SerializedName("type")
    var type: String = "conversion_cart"

    @SerializedName("data")
    var data: AbandonedCartConversionData? = null

}
