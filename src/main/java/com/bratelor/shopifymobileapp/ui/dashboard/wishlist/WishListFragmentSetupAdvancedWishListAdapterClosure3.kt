package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct
import kotlin.jvm.internal.FunctionReference

internal class WishListFragmentSetupAdvancedWishListAdapterClosure3(receiver: Any?) : FunctionReference(1, receiver, WishListFragment::class.java, "onProductAddToCart", "onProductAddToCart(Lcom/bratelor/shopifymobileapp/data/models/advancedWishList/AdvancedWishListProduct;)V", 0), Function1<AdvancedWishListProduct, Unit> {
    override fun invoke(p1: AdvancedWishListProduct) {
        (this.receiver as WishListFragment).onProductAddToCart(p1)
    }
}
