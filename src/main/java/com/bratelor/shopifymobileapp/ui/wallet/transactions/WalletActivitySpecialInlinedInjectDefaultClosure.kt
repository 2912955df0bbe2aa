/*
 * Supplies SharedPreferences as a zero-argument function: each call looks the instance up in the
 * Koin scope of the given component, passing along the stored qualifier and optional parameter
 * supplier.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazily resolves the injected SharedPreferences from the owner's scope.
@OptIn(KoinInternalApi::class)
class WalletActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<SharedPreferences>(0),
    () -> SharedPreferences {
    /**
     * This class caches nothing, so every call asks the scope again; if that scope has no matching
     * definition, Koin's get throws instead of returning null.
     */
    override fun invoke(): SharedPreferences =
        componentCallbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
