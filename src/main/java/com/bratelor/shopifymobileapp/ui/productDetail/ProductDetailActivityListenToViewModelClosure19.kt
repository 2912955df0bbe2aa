/*
 * Hands a HulkAppsReviewsSettingsResponse to handleHulkAppsReviewsCustomFieldsResponse on the
 * receiver, without reading it.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse

internal class ProductDetailActivityListenToViewModelClosure19(private val receiver: Any?) : (HulkAppsReviewsSettingsResponse) -> Unit {
    /**
     * The receiver is held as Any? and cast at call time; null or another type throws.
     */
    override fun invoke(response: HulkAppsReviewsSettingsResponse) {
        (receiver as ProductDetailActivity).handleHulkAppsReviewsCustomFieldsResponse(response)
    }
}
