package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OtherProductsListActivityListenToViewModelClosure(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OtherProductsListActivity::class.java,
        "handleWishListsResponse",
        "handleWishListsResponse(Ljava/util/ArrayList;)V",
        0
    ), Function1<ArrayList<AdvancedWishListModel>, Unit> {
    override operator fun invoke(p0: ArrayList<AdvancedWishListModel>) {
        (this.receiver as OtherProductsListActivity).handleWishListsResponse(p0)
    }
}
