/*
 * Gson data block whose customerRecover result reuses LoginCustomer.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class ForgotPasswordData(
    @SerializedName("customerRecover")
    val customerRecover: LoginCustomer? = null
)
