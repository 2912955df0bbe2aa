package com.bratelor.shopifymobileapp.ui.search.boost

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

/** Type token for parsing a list of boost filter values. */
class BoostSearchFragmentResetBoostFiltersBasedOnResponseLambdaInlinedToAnyObjectClosure17x1 :
    TypeToken<ArrayList<BoostFilterValue>>()
