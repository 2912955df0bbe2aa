package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

// The product's metafields as the Admin API lists them (namespace, key, value, type, ...)
data class MetaFieldsResponse(
    @SerializedName("metafields")
    val metafields: ArrayList<JsonObject>? = null
)
