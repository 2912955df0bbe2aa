/*
 * Supplies SharedPreferences on demand by asking Koin for it in the scope of the stored
 * ComponentCallbacks. The qualifier and parameters are kept as given and passed unchanged on each
 * call, so the lookup happens only when invoke runs.
 */
package com.bratelor.shopifymobileapp.ui.address

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AddUpdateAddressDialogSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
