/*
 * Gson list wrapper of FilteredProductModel entries under the key products.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class FilteredProducts(
    @SerializedName("products")
    val products: ArrayList<FilteredProductModel>? = null
)
