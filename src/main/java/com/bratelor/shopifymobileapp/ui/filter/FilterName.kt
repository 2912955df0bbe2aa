/*
 * Holds a nullable group name, a selected Int defaulting to 0, and that group's FilterValues list.
 */
package com.bratelor.shopifymobileapp.ui.filter

import java.io.Serializable
import java.util.ArrayList

data class FilterName(
    var name: String? = null,
    var selected: Int = 0,
    var tagList: ArrayList<FilterValues>,
) : Serializable
