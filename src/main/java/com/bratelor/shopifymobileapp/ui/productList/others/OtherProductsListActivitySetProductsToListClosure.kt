package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OtherProductsListActivitySetProductsToListClosure(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        OtherProductsListActivity::class.java,
        "onProductSelected",
        "onProductSelected(Lcom/bratelor/shopifymobileapp/data/models/shopifyGraphQL/ShopifyProductNode;)V",
        0
    ), Function1<ShopifyProductNode, Unit> {
    override operator fun invoke(p0: ShopifyProductNode) {
        (this.receiver as OtherProductsListActivity).onProductSelected(p0)
    }
}
