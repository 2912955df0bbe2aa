package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OtherProductsListActivityListenToViewModelClosure2(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OtherProductsListActivity::class.java,
        "handleAddToWishListResponse",
        "handleAddToWishListResponse(Lcom/bratelor/shopifymobileapp/data/models/advancedWishList/AdvancedWishListResponse;)V",
        0
    ), Function1<AdvancedWishListResponse, Unit> {
    override operator fun invoke(p0: AdvancedWishListResponse) {
        (this.receiver as OtherProductsListActivity).handleAddToWishListResponse(p0)
    }
}
