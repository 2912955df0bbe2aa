package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure24(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleWishListsResponse",
    "handleWishListsResponse(Ljava/util/ArrayList;)V",
    0
), (ArrayList<AdvancedWishListModel?>?) -> Unit {
    override fun invoke(list: ArrayList<AdvancedWishListModel?>?) {
        (receiver as ProductDetailActivity).handleWishListsResponse(list)
    }
}
