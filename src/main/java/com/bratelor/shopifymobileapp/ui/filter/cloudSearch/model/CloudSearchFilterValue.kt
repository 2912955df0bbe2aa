/*
 * One facet value: its name, whether chosen, and its count.
 */
package com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model

data class CloudSearchFilterValue(
    var name: String,
    var isSelected: Boolean,
    var count: Int
)
