/*
 * Carries a location's name and postal address parsed by Gson from matching JSON keys; every field
 * is nullable and stays null when its key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class LogBaseLocation(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("address1")
    val address1: String? = null,

    @SerializedName("address2")
    val address2: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("zip")
    val zip: String? = null,

    @SerializedName("country")
    val country: String? = null
)
