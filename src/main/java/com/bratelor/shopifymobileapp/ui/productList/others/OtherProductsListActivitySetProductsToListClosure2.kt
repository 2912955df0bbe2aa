package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OtherProductsListActivitySetProductsToListClosure2(receiver: Any?) :
    FunctionReferenceImpl(
        3,
        receiver,
        OtherProductsListActivity::class.java,
        "onProductWishListed",
        "onProductWishListed(Lcom/bratelor/shopifymobileapp/data/models/shopifyGraphQL/ShopifyProductNode;ZI)V",
        0
    ), Function3<ShopifyProductNode, Boolean, Int, Unit> {
    override operator fun invoke(p0: ShopifyProductNode, p1: Boolean, p2: Int) {
        (this.receiver as OtherProductsListActivity).onProductWishListed(p0, p1, p2)
    }
}
