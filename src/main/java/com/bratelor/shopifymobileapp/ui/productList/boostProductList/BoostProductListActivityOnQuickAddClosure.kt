/*
 * Exposes the activity's showQuickViewDialog as a function of one product edge; the receiver must
 * be a BoostProductListActivity.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class BoostProductListActivityOnQuickAddClosure(receiver: Any) :
    Function1<ShopifyProductEdge, Unit> by (receiver as BoostProductListActivity)::showQuickViewDialog
