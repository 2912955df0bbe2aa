/*
 * Forwards a product, a Boolean flag and an Int to the activity's onProductWishListed, in that
 * order.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

internal class BoostProductListActivitySetProductListAdapterClosure3(receiver: Any) :
    Function3<ProductModel, Boolean, Int, Unit> by (receiver as BoostProductListActivity)::onProductWishListed
