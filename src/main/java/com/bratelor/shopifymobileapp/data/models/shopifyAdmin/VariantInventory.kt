/*
 * Gson model of a variant's stock data; the key id maps to variantId, inventory_policy to policy,
 * and inventory_quantity to quantity, which is null when absent.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class VariantInventory(
    @SerializedName("id")
    val variantId: String? = null,

    @SerializedName("inventory_management")
    val inventoryManagement: String? = null,

    @SerializedName("inventory_policy")
    val policy: String? = null,

    @SerializedName("inventory_quantity")
    val quantity: Int? = null
)
