package com.bratelor.shopifymobileapp.ui.search.boost

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController

/** Lazily resolves the [AddToCartController] from the dependency scope of [callbacks]. */
class BoostSearchFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: (() -> Any?)?,
) : () -> Any {
    override fun invoke(): Any =
        j_2.d(callbacks).a(parameters, AddToCartController::class, qualifier)
}
