/*
 * Gson model holding a single handle string read from the JSON key handle.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BoostCollections : Serializable {

    @SerializedName("handle")
    var handle: String? = null
}
