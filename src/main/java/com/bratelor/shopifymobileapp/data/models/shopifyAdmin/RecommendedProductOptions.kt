/*
 * Product option parsed by Gson from JSON; private setters stop outside code from changing parsed
 * fields, while selectedValue stays writable for the chosen value.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class RecommendedProductOptions : java.io.Serializable {
    @field:SerializedName("id")
    var id: String? = null
        private set

    @field:SerializedName("name")
    var name: String? = null
        private set

    @field:SerializedName("position")
    var position: Int? = null
        private set

    @field:SerializedName("product_id")
    var productID: String? = null
        private set

    @field:SerializedName("values")
    var values: ArrayList<String>? = null
        private set

    /**
     * Not annotated, so Gson reads and writes it under its own field name.
     */
    var selectedValue: String = ""
}
