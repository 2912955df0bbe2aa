/*
 * Gson model for one cloud search hit: id, name, image source, price kept as a string, and a path
 * list whose entries may be null.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import com.google.gson.annotations.SerializedName

data class CloudSearchProduct(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_src")
    val imageSrc: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("path")
    val path: ArrayList<Value?>? = null
)
