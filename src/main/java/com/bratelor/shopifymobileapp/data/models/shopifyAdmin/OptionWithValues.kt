package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import m7.b_2

class OptionWithValues() : java.io.Serializable {
    @field:b_2("name")
    var name: String? = null

    @field:b_2("values")
    var options: ArrayList<String>? = null

    var selectedValue: String = ""
}
