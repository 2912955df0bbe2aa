/*
 * One profile entry in a subscription request, holding only an email.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class KlaviyoUserEmail(
    @SerializedName("email")
    val email: String? = null
)
