package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure6  (receiver: ProductDetailActivity)
    : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleProductDetailsResponse",
    "handleProductDetailsResponse(Lcom/bratelor/shopifymobileapp/data/models/shopifyGraphQL/ShopifyProductEdge;)V",
    0
), Function1<ShopifyProductEdge?, Unit> {
    override fun invoke(p0: ShopifyProductEdge?) {
        (this.receiver as ProductDetailActivity).handleProductDetailsResponse(p0)
    }
}
