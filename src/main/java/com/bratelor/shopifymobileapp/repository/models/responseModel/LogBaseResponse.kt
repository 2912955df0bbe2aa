/*
 * Wraps the JSON "data" object as a LogBaseData, which is null when absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class LogBaseResponse(
    @SerializedName("data")
    val data: LogBaseData? = null
)
