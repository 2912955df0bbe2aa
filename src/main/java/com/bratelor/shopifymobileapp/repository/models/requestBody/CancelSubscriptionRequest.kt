/*
 * Carries a subscription cancellation reason and optional comments, which Gson maps to snake_case
 * JSON keys; comments defaults to null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class CancelSubscriptionRequest(
    @SerializedName("cancellation_reason")
    var reason : String,
    @SerializedName("cancellation_reason_comments")
    var comments : String? = null)
