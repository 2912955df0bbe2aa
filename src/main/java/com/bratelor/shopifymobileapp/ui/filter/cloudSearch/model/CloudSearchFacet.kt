/*
 * Groups a facet's id, name and type with its selectable values.
 */
package com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model

data class CloudSearchFacet(
    var id: String? = null,
    var name: String? = null,
    var counts: ArrayList<CloudSearchFilterValue> = arrayListOf(),
    var type: String? = null
)
