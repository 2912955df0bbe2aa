package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure18(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleVolumeDiscountInfo",
    "handleVolumeDiscountInfo(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/VolumeDiscountInfo;)V",
    0
), (VolumeDiscountInfo) -> Unit {
    override fun invoke(info: VolumeDiscountInfo) {
        (receiver as ProductDetailActivity).handleVolumeDiscountInfo(info)
    }
}
