/*
 * Style values for one element of a POWebViewRequest, each a string sent under its snake_case key,
 * such as bg_color or border_radius.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class POWebViewContent {

    @SerializedName("color")
    var color: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("bg_color")
    var bgColor: String? = null

    @SerializedName("border_radius")
    var borderRadius: String? = null

    @SerializedName("text_color")
    var textColor: String? = null
}
