/*
 * Gson model for a Boost filter: a list of options, null when the key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BoostFilter : Serializable {

    @SerializedName("options")
    var options: ArrayList<BoostFilterOption>? = null
}
