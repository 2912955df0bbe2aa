/*
 * Gson wrapper that reads the DraftOrder under the key draft_order.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class DraftOrderStatusResponse(
    @SerializedName("draft_order")
    val draftOrder: DraftOrder? = null
)
