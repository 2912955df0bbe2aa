package com.bratelor.shopifymobileapp.ui.search.boost

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

/** Lazily resolves the [ProgressUtil] from the dependency scope of [callbacks]. */
class BoostSearchFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: (() -> Any?)?,
) : () -> Any {
    override fun invoke(): Any =
        j_2.d(callbacks).a(parameters, ProgressUtil::class, qualifier)
}
