package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OtherProductsListActivityListenToViewModelClosure4(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OtherProductsListActivity::class.java,
        "handleAllWishListProductsGuestResponse",
        "handleAllWishListProductsGuestResponse(Lcom/bratelor/shopifymobileapp/data/models/advancedWishList/AdvancedWishListProducts;)V",
        0
    ), Function1<AdvancedWishListProducts, Unit> {
    override operator fun invoke(p0: AdvancedWishListProducts) {
        (this.receiver as OtherProductsListActivity).handleAllWishListProductsGuestResponse(p0)
    }
}
