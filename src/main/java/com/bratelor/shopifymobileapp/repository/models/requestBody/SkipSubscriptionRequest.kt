/*
 * Carries the date to skip; Gson leaves a null date out of the JSON by default.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class SkipSubscriptionRequest(
    @SerializedName("date")
    var date: String?)
