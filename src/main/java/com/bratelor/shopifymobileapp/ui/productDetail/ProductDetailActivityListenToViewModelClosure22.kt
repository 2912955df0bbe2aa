/*
 * Passes a raw String response to the activity's handleRestockRocketResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail


internal class ProductDetailActivityListenToViewModelClosure22(private val receiver: Any?) : (String) -> Unit {
    /**
     * Throws if the receiver is not a ProductDetailActivity.
     */
    override fun invoke(response: String) {
        (receiver as ProductDetailActivity).handleRestockRocketResponse(response)
    }
}
