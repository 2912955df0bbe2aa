/*
 * Receives a ReorderDetail and delegates it to the activity's onOpenProduct, doing nothing else
 * with the product.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetail

internal class ReorderActivitySetProductsAdapterClosure(
    private val activity: ReorderActivity
) : (ReorderDetail) -> Unit {

    override fun invoke(product: ReorderDetail) {
        activity.onOpenProduct(product)
    }
}
