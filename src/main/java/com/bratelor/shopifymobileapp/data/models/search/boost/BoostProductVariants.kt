/*
 * Holds one product variant, keeping price strings as the JSON sends them.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class BoostProductVariants : Serializable {
    /**
     * The JSON key available fills availableForSale, and the key availableForSale fills
     * isAvailable, and both are false when absent.
     */
    @SerializedName("available")
    var availableForSale: Boolean = false

    @SerializedName("id")
    var id: String? = null

    @SerializedName("availableForSale")
    var isAvailable: Boolean = false

    @SerializedName("price")
    var price: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * When the key is absent, this stays "0.00", and inventoryQuantity stays -1.
     */
    @SerializedName("compare_at_price")
    var compareAtPrice: String = "0.00"

    @SerializedName("inventory_quantity")
    var inventoryQuantity: Long = -1
}
