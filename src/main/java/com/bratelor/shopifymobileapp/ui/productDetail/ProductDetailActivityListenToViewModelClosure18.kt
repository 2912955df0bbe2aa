/*
 * Forwards a VolumeDiscountInfo to handleVolumeDiscountInfo on the held activity.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo

internal class ProductDetailActivityListenToViewModelClosure18(private val receiver: Any?) : (VolumeDiscountInfo) -> Unit {
    /**
     * Casting on each call means a receiver of the wrong type fails here.
     */
    override fun invoke(info: VolumeDiscountInfo) {
        (receiver as ProductDetailActivity).handleVolumeDiscountInfo(info)
    }
}
