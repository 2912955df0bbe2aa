/*
 * Holds a money metafield value; gson maps the JSON key currency_code onto currencyCode.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.google.gson.annotations.SerializedName

data class MetafieldMoney(
    var amount: String? = null,
    @SerializedName("currency_code")
    var currencyCode: String? = null
)
