/*
 * Serializable model holding an email and password pair as plain strings.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtpLoginUserDetails(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("password")
    val password: String? = null
) : Serializable
