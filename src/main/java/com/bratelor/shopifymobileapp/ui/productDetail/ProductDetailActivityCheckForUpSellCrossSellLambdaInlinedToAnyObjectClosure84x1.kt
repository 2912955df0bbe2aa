package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

// Captures the generic list type of the up-sell / cross-sell products.
class ProductDetailActivityCheckForUpSellCrossSellLambdaInlinedToAnyObjectClosure84x1 : TypeToken<ArrayList<UpSellCrossSellProducts?>?>() {
}
