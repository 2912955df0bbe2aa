/*
 * Wraps a Checkout under the checkout key of the request JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class CheckoutRequest(
    @SerializedName("checkout")
    var checkout: Checkout)
