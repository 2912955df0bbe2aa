package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class CloudSearchFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
