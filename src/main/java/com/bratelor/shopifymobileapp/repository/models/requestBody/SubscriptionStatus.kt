/*
 * Through its SerializedName, Gson writes and reads the single constant as the string subscribed,
 * not SUBSCRIBED.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus {
    @SerializedName("subscribed")
    SUBSCRIBED
}
