/*
 * Gson wrapper that reads one VariantInventory under the key variant.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class VariantInventoryResponse(
    @SerializedName("variant")
    val variant: VariantInventory? = null
)
