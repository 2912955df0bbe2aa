package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure17(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleProductMetaFieldsResponse",
    "handleProductMetaFieldsResponse(Lcom/bratelor/shopifymobileapp/data/models/shopifyAdmin/MetaFieldsResponse;)V",
    0
), (MetaFieldsResponse) -> Unit {
    override fun invoke(response: MetaFieldsResponse) {
        (receiver as ProductDetailActivity).handleProductMetaFieldsResponse(response)
    }
}
