/*
 * Holds a measurement metafield's unit and value, both as nullable strings.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

data class MetafieldUnit(
    var unit: String? = null,
    var value: String? = null
)
