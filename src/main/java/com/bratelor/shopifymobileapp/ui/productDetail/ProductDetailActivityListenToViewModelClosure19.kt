package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure19(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleHulkAppsReviewsCustomFieldsResponse",
    "handleHulkAppsReviewsCustomFieldsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkAppsReviewsSettingsResponse;)V",
    0
), (HulkAppsReviewsSettingsResponse) -> Unit {
    override fun invoke(response: HulkAppsReviewsSettingsResponse) {
        (receiver as ProductDetailActivity).handleHulkAppsReviewsCustomFieldsResponse(response)
    }
}
