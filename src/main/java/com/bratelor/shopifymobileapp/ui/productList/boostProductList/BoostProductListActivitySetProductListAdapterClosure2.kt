/*
 * Makes onProductSelected on the receiver callable as a function of one ProductModel, failing at
 * construction for any other receiver type.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

internal class BoostProductListActivitySetProductListAdapterClosure2(receiver: Any) :
    Function1<ProductModel, Unit> by (receiver as BoostProductListActivity)::onProductSelected
