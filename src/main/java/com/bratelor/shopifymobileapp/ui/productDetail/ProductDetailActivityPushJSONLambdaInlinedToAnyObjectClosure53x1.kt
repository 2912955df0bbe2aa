package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionsEvent

import s7.a_2

class ProductDetailActivityPushJSONLambdaInlinedToAnyObjectClosure53x1 : a_2<ProductOptionsEvent?>() {}
