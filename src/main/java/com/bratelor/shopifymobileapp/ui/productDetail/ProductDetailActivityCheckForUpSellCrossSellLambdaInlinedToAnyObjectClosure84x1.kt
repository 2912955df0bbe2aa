package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import java.util.ArrayList
import s7.a_2

// Captures the generic list type of the up-sell / cross-sell products.
class ProductDetailActivityCheckForUpSellCrossSellLambdaInlinedToAnyObjectClosure84x1 : a_2<ArrayList<UpSellCrossSellProducts?>?>() {
}
