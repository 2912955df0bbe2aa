/*
 * Adapts handleBoostProductsListResponse on the receiver into a one-argument function; a receiver
 * that isn't a BoostProductListActivity throws ClassCastException at construction.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData

internal class BoostProductListActivityListenToViewModelClosure(receiver: Any) :
    Function1<BoostSearchData, Unit> by (receiver as BoostProductListActivity)::handleBoostProductsListResponse
