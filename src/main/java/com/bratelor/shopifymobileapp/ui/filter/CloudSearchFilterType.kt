/*
 * Wraps a list of CloudSearchFacet entries as one case of the sealed FilterType.
 */
package com.bratelor.shopifymobileapp.ui.filter

import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFacet

import java.util.ArrayList

data class CloudSearchFilterType(
    val cloudFilters: ArrayList<CloudSearchFacet>
) : FilterType()
