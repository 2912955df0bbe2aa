package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import a4.j_2

/**
 * Resolves SharedPreferences from the dependency scope of the given component.
 */
class BoostProductListActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: Function0<*>?
) : Function0<SharedPreferences> {

    override fun invoke(): SharedPreferences =
        j_2.d(callbacks).a(parameters, SharedPreferences::class, qualifier)
}
