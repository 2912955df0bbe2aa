/*
 * Gives the activity's onSliderImageClick a Function3 shape. The Int position, the View and a
 * possibly null list of ShopifyMediaEdge pass through in order.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyMediaEdge

import java.util.ArrayList


internal class ProductDetailActivitySetupSliderPagerDataClosure(private val receiver: ProductDetailActivity) :
    Function3<Int, View, ArrayList<ShopifyMediaEdge>?, Unit> {
    override fun invoke(p0: Int, p1: View, p2: ArrayList<ShopifyMediaEdge>?) {
        (this.receiver as ProductDetailActivity).onSliderImageClick(p0, p1, p2)
    }
}
