/*
 * Campaign entry with id, title and details strings, each null when its key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import com.google.gson.annotations.SerializedName

data class YotPoActiveCampaign(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("details")
    val details: String? = null
)
