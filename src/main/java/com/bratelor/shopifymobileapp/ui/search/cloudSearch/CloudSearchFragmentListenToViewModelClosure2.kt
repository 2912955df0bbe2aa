/*
 * Passes each cloud search response, including null, straight to handleCloudSearchResultResponse,
 * so handling null is left entirely to that method.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse

class CloudSearchFragmentListenToViewModelClosure2(private val fragment: CloudSearchFragment) : Function1<CloudSearchResponse?, kotlin.Unit> {
    override fun invoke(it: CloudSearchResponse?) {
    fragment.handleCloudSearchResultResponse(it)
}
}
