/*
 * Generic envelope with its payload under data. Gson needs a full TypeToken to deserialize the
 * payload into its declared type.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class GrowaveResponse<T>(
    @SerializedName("data")
    val data: T? = null
)
