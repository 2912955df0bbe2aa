package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure25(receiver: ProductDetailActivity):
    FunctionReferenceImpl(1,receiver, ProductDetailActivity::class.java,
        "handleDeleteFromWishListResponse","handleDeleteFromWishListResponse(Lcom/bratelor/shopifymobileapp/data/models/advancedWishList/AdvancedWishListResponse;)V",0), Function1<AdvancedWishListResponse?, Unit> {
    override fun invoke(p0: AdvancedWishListResponse?) {
        (this.receiver as ProductDetailActivity).handleDeleteFromWishListResponse(
            p0
        )
    }
}
