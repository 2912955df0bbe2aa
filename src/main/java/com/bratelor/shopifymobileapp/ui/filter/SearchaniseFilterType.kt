/*
 * Filter type pairing a list of Searchanise Facet categories with a list of Bucket values.
 */
package com.bratelor.shopifymobileapp.ui.filter

import com.bratelor.shopifymobileapp.data.models.search.searchanise.Bucket
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Facet

data class SearchaniseFilterType(
    val categories: ArrayList<Facet>,
    val values: ArrayList<Bucket>
) : FilterType()
