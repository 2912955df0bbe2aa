package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import m7.b_2

class RecommendedProductOptions : java.io.Serializable {
    @field:b_2("id")
    var id: String? = null
        private set

    @field:b_2("name")
    var name: String? = null
        private set

    @field:b_2("position")
    var position: Int? = null
        private set

    @field:b_2("product_id")
    var productID: String? = null
        private set

    @field:b_2("values")
    var values: ArrayList<String>? = null
        private set

    var selectedValue: String = ""
}
