/*
 * Obtains SharedPreferences from the Koin scope of the given component on each invoke, with the
 * stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CustomSectionsFragmentSpecialInlinedInjectDefaultClosure4(private val callbacks: ComponentCallbacks, private val q: Qualifier?, private val parameters: ParametersDefinition?) : () -> SharedPreferences {
    /**
     * The qualifier decides which one is returned when several SharedPreferences definitions are
     * registered.
     */
    override fun invoke(): SharedPreferences = callbacks.getKoinScope().get(SharedPreferences::class, q, parameters)
}
