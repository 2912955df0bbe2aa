/*
 * Gson model that maps the JSON key "1" onto a backtick-quoted field.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BoostImages : Serializable {

    @SerializedName("1")
    var `1`: String? = null
}
