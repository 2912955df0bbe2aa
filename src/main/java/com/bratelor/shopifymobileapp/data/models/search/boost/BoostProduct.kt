/*
 * Holds one product from the search results as parsed by Gson, with its variants, option lists,
 * images and collections. The fields rating, count and cursors have no @SerializedName and start
 * at 0, 0 and null.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class BoostProduct : Serializable {
    @SerializedName("available")
    var available: Boolean = false

    @SerializedName("handle")
    var handle: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("images")
    var images: BoostImages? = null

    @SerializedName("optionsWithValues")
    var optionsWithValues: ArrayList<BoostOptionsWithValues>? = null

    var rating: Float = 0F

    @SerializedName("title")
    var title: String? = null

    @SerializedName("variants")
    var variants: ArrayList<BoostProductVariants>? = null

    @SerializedName("vendor")
    var vendor: String? = null

    /**
     * The JSON key tags fills originalTags, and it and collections start as empty lists, so an
     * absent key leaves an empty list rather than null.
     */
    @SerializedName("tags")
    var originalTags: ArrayList<String> = arrayListOf()

    @SerializedName("collections")
    var collections: ArrayList<BoostCollections> = arrayListOf()

    var count: Int = 0

    var cursors : String ?= null
}
