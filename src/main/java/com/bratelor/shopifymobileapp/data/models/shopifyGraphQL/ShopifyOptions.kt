package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShopifyOptions : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("values")
    var values: ArrayList<String>? = null

    var translatedName: String? = null

    var translatedValues: ArrayList<String>? = null

    /**
     * Starts empty rather than null, so an unselected option joins as a blank segment.
     */
    var selectedValue: String = ""

    var translatedSelectedValue: String = ""

    /**
     * Both helpers return null for a null list and an empty string for an empty list; selected
     * values Red and M give "Red / M".
     */
    companion object {
        /**
         * Call this on the list of options for the selected variant
         * Joins all selected values together in the order of the array
         *
         * @param options - selected variant's options
         * @return String - Selected variant names joined by forward slashes ("/")
         * */
        fun variantName(options: ArrayList<ShopifyOptions>?): String? = options?.joinToString(" / ") { it.selectedValue }

        /**
         * Call this on the list of translated options for the selected variant
         * Joins all selected values together in the order of the array
         *
         * @param options - selected variant's translated options
         * @return String - Selected variant names joined by forward slashes ("/")
         * */
        fun translatedVariantName(options: ArrayList<ShopifyOptions>?): String? = options?.joinToString(" / ") {
            it.translatedSelectedValue
        }
    }
}
