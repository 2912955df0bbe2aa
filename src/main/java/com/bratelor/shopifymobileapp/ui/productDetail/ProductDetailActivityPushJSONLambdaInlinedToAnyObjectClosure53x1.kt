/*
 * Subclassing TypeToken keeps the type ProductOptionsEvent? available at runtime, so Gson can
 * parse JSON into it.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionsEvent

import com.google.gson.reflect.TypeToken

class ProductDetailActivityPushJSONLambdaInlinedToAnyObjectClosure53x1 : TypeToken<ProductOptionsEvent?>() {}
