/*
 * Passes each boost search response, null included, to the fragment's handler. The Any receiver is
 * cast to BoostSearchFragment on every call.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData

/** Forwards boost search responses to [BoostSearchFragment.handleBoostSearchProductResponse]. */
internal class BoostSearchFragmentListenToViewModelClosure(
    private val receiver: Any,
) : (BoostSearchData?) -> Unit {
    override fun invoke(data: BoostSearchData?) {
        (receiver as BoostSearchFragment).handleBoostSearchProductResponse(data)
    }
}
