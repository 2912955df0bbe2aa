/*
 * Resolves a CurrencyUtils from the Koin scope of the given ComponentCallbacks, using the stored
 * qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.account

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AccountFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CurrencyUtils {
    /**
     * The scope is read when invoke runs, so Koin must be started by then; a missing definition
     * makes Koin throw.
     */
    override fun invoke(): CurrencyUtils = callbacks.getKoinScope().get(CurrencyUtils::class, qualifier, parameters)
}
