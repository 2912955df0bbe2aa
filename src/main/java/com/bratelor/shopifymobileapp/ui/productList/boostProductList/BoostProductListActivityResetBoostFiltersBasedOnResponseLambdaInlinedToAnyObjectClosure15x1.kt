/*
 * Captures the full generic type ArrayList<BoostFilterValue> in a TypeToken subclass, so Gson
 * still knows the element type despite erasure.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import com.google.gson.reflect.TypeToken

class BoostProductListActivityResetBoostFiltersBasedOnResponseLambdaInlinedToAnyObjectClosure15x1 :
    TypeToken<ArrayList<BoostFilterValue>>()
