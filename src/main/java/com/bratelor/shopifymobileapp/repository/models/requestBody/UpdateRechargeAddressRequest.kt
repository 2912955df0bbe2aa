/*
 * Address update body whose ten nullable fields map one to one onto snake_case keys; under Gson's
 * defaults, any null field is dropped, so only the values supplied are sent.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must pass null explicitly for every field they leave out.
 */
data class UpdateRechargeAddressRequest(
    @SerializedName("first_name")
    var first_name: String?,
    @SerializedName("last_name")
    var last_name: String?,
    @SerializedName("address1")
    var address1: String?,
    @SerializedName("address2")
    var address2: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("province")
    var province: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("zip")
    var zip: String?,
    @SerializedName("company")
    var company: String?,
    @SerializedName("phone")
    var phone: String?)
