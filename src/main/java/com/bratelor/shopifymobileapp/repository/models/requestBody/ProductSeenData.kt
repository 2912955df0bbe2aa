/*
 * Gson body that names a product by product_id and name, both starting as null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class ProductSeenData {

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("name")
    var name: String? = null
}
