package com.bratelor.shopifymobileapp.ui.search.searchanise

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

class SearchaniseFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: (() -> Any)?
) : () -> ProgressUtil {

    override fun invoke(): ProgressUtil {
        return j_2.d(callbacks).a(parameters, ProgressUtil::class, qualifier)
    }

}
