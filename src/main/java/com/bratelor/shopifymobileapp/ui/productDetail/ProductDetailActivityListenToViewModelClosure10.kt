/*
 * Passes each HulkAppsQuestionsResponse, unchanged, to handleHulkAppsQuestionsResponse on the held
 * receiver.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse

internal class ProductDetailActivityListenToViewModelClosure10(private val receiver: Any?) : (HulkAppsQuestionsResponse) -> Unit {
    /**
     * The receiver is cast on every call, so a null or non-activity receiver throws here.
     */
    override fun invoke(response: HulkAppsQuestionsResponse) {
        (receiver as ProductDetailActivity).handleHulkAppsQuestionsResponse(response)
    }
}
