package com.bratelor.shopifymobileapp.ui.search.boost

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import java.util.ArrayList
import s7.a_2

/** Type token for parsing a list of boost filter values. */
class BoostSearchFragmentResetBoostFiltersBasedOnResponseLambdaInlinedToAnyObjectClosure17x1 :
    a_2<ArrayList<BoostFilterValue>>()
