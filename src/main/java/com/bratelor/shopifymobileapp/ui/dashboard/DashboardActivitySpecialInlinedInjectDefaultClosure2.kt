/*
 * Supplies SharedPreferences on demand from the Koin scope of the given component, using the
 * optional qualifier and parameter factory. Resolution is deferred until invoke, and every call
 * goes back to the scope.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class DashboardActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<SharedPreferences>(0),
    () -> SharedPreferences {
    override fun invoke(): SharedPreferences = callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
