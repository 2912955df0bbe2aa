/*
 * Wraps a list of BoostFilterOption entries as one case of the sealed FilterType.
 */
package com.bratelor.shopifymobileapp.ui.filter

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterOption

import java.util.ArrayList

data class BoostFilterType(
    val boostFilters : ArrayList<BoostFilterOption>
) : FilterType()
