package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure23(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleWishListProductsStatusResponse",
    "handleWishListProductsStatusResponse(Ljava/util/ArrayList;)V",
    0
), (ArrayList<AdvancedWishListProductModel?>?) -> Unit {
    override fun invoke(list: ArrayList<AdvancedWishListProductModel?>?) {
        (receiver as ProductDetailActivity).handleWishListProductsStatusResponse(list)
    }
}
