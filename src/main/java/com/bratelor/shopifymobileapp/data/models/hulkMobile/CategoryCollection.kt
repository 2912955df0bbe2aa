/*
 * Describes one category entry as Gson reads it from JSON, with its image, link, type and nested
 * sub-collections.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Being Serializable means any CategoryImg, CategoryLink, CategoryType or sub-collection it holds
 * must also be Serializable for Java serialization to succeed.
 */
data class CategoryCollection(
    @SerializedName("img") var img: CategoryImg? = null,
    @SerializedName("link") var link: CategoryLink? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("layout") var layout: String? = null,
    @SerializedName("type") var type: CategoryType? = null,
    @SerializedName("is_enable") var isEnabled: Int? = null,
    @SerializedName("sub_collections") var subCollections: ArrayList<CategorySubCollection>? = null
) : Serializable
