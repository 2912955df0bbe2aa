/*
 * Supplies a SharedPreferences on demand by resolving it from the Koin scope of the given Android
 * component, with the optional qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.filteredProductList

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FilteredProductListActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedPreferences {

    override operator fun invoke(): SharedPreferences {
        // The scope is looked up again on every call, so whether the same instance comes back
        // depends on the Koin definition.
        val scope = callbacks.getKoinScope()
        return scope.get(SharedPreferences::class, qualifier, parameters)
    }
}
