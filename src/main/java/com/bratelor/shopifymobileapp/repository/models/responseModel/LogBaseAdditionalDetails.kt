/*
 * Wraps an optional LogBaseLocation under the location key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class LogBaseAdditionalDetails(
    @SerializedName("location")
    val location: LogBaseLocation? = null
)
