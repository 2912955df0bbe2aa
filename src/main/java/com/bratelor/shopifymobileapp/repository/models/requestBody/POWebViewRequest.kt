/*
 * Top-level Gson body with a type, a numeric device, and nested typography and button style
 * blocks.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class POWebViewRequest {

    @SerializedName("type")
    var type: String? = null

    @SerializedName("device")
    var device: Int? = null

    @SerializedName("typography")
    var typography: POWebViewTypography? = null

    @SerializedName("button")
    var button: POWebViewContent? = null
}
