package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import s7.a_2

class BoostProductListActivityResetBoostFiltersBasedOnResponseLambdaInlinedToAnyObjectClosure15x1 :
    a_2<ArrayList<BoostFilterValue>>()
