/*
 * Forwards a product, its wish-listed flag and its position to the activity's onProductWishListed,
 * unchanged and in the same order.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

internal class ProductListActivitySetProductListAdapterClosure3(private val receiver: ProductListActivity) : Function3<ProductModel, Boolean, Int, Unit> {
    override fun invoke(product: ProductModel, wishListed: Boolean, position: Int) {
        receiver.onProductWishListed(product, wishListed, position)
    }
}
