/*
 * Wraps the activity's products-response handler as a function object, passing each response
 * unchanged to handleShopifyProductsListResponse.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.repository.models.local.ShopifyProductsResponse

internal class ProductListActivityListenToViewModelClosure(private val receiver: ProductListActivity) : Function1<ShopifyProductsResponse, Unit> {
    override fun invoke(response: ShopifyProductsResponse) {
        receiver.handleShopifyProductsListResponse(response)
    }
}
