/*
 * Maps one link entry of a collection filter. Every field is a nullable string, so any absent JSON
 * key leaves it null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

data class CollectionLink (
    @SerializedName("handle") var handle : String? = null,
    @SerializedName("id")     var id     : String? = null,
    @SerializedName("image")  var image  : String? = null,
    @SerializedName("title")  var title  : String? = null,
    @SerializedName("type")   var type   : String? = null
)
