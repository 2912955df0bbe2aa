/*
 * Forwards each product it receives, unchanged, to the activity's onQuickAdd so the action can be
 * passed around as a function value.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

internal class ProductListActivitySetProductListAdapterClosure(private val receiver: ProductListActivity) : Function1<ProductModel, Unit> {
    override fun invoke(product: ProductModel) {
        receiver.onQuickAdd(product)
    }
}
