/*
 * Pairs a product option name with its BoostOptionValue entries from the JSON, and selectedValue
 * is an unannotated field that starts empty.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class BoostOptionsWithValues : Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("values")
    var values: ArrayList<BoostOptionValue> = ArrayList()

    var selectedValue: String = ""
}
