/*
 * Request body holding only an optional email, written under the email key.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsBody(
    @SerializedName("email")
    val email: String? = null
)
