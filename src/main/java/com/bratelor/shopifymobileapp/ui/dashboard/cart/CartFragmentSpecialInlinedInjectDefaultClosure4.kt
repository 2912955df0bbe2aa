/*
 * Supplies SharedPreferences on demand: each invoke resolves them from the held component's Koin
 * scope, forwarding the optional qualifier and parameter producer unchanged.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedInjectDefaultClosure4(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> SharedPreferences {
    /**
     * The qualifier decides which SharedPreferences definition is chosen when the scope holds more
     * than one.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences = thisInject.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
