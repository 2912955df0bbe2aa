/*
 * Serializable option name with its list of values, filled by Gson from name and values;
 * selectedValue holds the chosen value and starts empty.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class OptionWithValues() : java.io.Serializable {
    @field:SerializedName("name")
    var name: String? = null

    @field:SerializedName("values")
    var options: ArrayList<String>? = null

    var selectedValue: String = ""
}
