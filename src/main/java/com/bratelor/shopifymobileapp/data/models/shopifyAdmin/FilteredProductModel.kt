/*
 * Gson wrapper that reads one FilteredProduct under the key product.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class FilteredProductModel(
    @SerializedName("product")
    val product: FilteredProduct? = null
)
