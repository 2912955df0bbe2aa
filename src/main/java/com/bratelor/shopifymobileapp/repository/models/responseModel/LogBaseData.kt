/*
 * Gson model with cart_attributes and line_item_property as open key-value maps, plus
 * additional_details. Map values may be of any type, and Gson writes each one by its runtime type;
 * a default Gson leaves out a map that is null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class LogBaseData(
    @SerializedName("cart_attributes")
    val cartAttributes: HashMap<String, Any?>? = null,

    @SerializedName("line_item_property")
    val lineItemProperty: HashMap<String, Any?>? = null,

    @SerializedName("additional_details")
    val additionalDetails: LogBaseAdditionalDetails? = null
)
