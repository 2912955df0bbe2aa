/*
 * Request body for reporting a sale. type defaults to "sales", while data, shop and deviceId start
 * null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class SaleRequestBody {

    @SerializedName("data")
    var data: SaleData? = null

    @SerializedName("type")
    var type: String = "sales"

    @SerializedName("shop")
    var shop: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null
}
