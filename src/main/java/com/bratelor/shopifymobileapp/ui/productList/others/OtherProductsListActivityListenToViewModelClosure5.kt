package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OtherProductsListActivityListenToViewModelClosure5(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OtherProductsListActivity::class.java,
        "handleWishListProductsStatusResponse",
        "handleWishListProductsStatusResponse(Ljava/util/ArrayList;)V",
        0
    ), Function1<ArrayList<AdvancedWishListProductModel>, Unit> {
    override operator fun invoke(p0: ArrayList<AdvancedWishListProductModel>) {
        (this.receiver as OtherProductsListActivity).handleWishListProductsStatusResponse(p0)
    }
}
