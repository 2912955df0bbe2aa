/*
 * Filter type that carries its filters as a list of FilterName entries.
 */
package com.bratelor.shopifymobileapp.ui.filter

data class HulkFilterType(
    val hulkFilters: ArrayList<FilterName>
) : FilterType()
