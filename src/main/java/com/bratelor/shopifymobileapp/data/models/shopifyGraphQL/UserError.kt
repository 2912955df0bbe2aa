/*
 * Gson model of an error message tied to named input fields.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "field" maps to fields, and toString keeps the data class default format.
 */
data class UserError(
    @SerializedName("field") val fields: ArrayList<String>? = null,
    @SerializedName("message") val message: String? = null
){override fun toString(): String = "UserError(fields=$fields, message=$message)"}
