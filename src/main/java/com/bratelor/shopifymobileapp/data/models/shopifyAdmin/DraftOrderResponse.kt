/*
 * Gson model of a created draft order: its invoice URL and draft order id, both strings.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class DraftOrderResponse(
    @SerializedName("invoice_url")
    val invoiceUrl: String? = null,

    @SerializedName("draft_order_id")
    val draftOrderId: String? = null
)
