/*
 * Holds a free product read by Gson, with its image and its list of variants.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class FreeProductMain() {

    @SerializedName("handle")
    var handle: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("image")
    var image: FreeProductImage? = null

    @SerializedName("title")
    var title: String? = null

    var currentVariant: FreeProductVariants? = null

    @SerializedName("variants")
    var variants: ArrayList<FreeProductVariants> = ArrayList()
}
