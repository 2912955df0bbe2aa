package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityShowRestockMasterDialogRestockMasterSubscriptionDialogClosure(
    receiver: ProductDetailActivity
) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "onSubscribeToRestock",
    "onSubscribeToRestock(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/NotifyMe;)V",
    0
), Function1<NotifyMe, Unit> {
    override fun invoke(p0: NotifyMe) {
        (this.receiver as ProductDetailActivity).onSubscribeToRestock(p0)
    }
}
