/*
 * Passes a search response, null included, to the receiver's handleSearchaniseProductResponse; a
 * receiver that is not a SearchaniseFragment throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse

internal class SearchaniseFragmentListenToViewModelClosure(private val receiver: Any) :
    (SearchanizeItemResponse?) -> Unit {
    override fun invoke(p1: SearchanizeItemResponse?) {
        (receiver as SearchaniseFragment).handleSearchaniseProductResponse(p1)
    }
}
