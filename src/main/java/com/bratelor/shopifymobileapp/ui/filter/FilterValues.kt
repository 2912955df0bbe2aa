/*
 * One filter entry with a nullable name and a checked flag that defaults to false.
 */
package com.bratelor.shopifymobileapp.ui.filter

import java.io.Serializable

data class FilterValues(
    var name: String? = null,
    var isChecked: Boolean = false,
) : Serializable
