/*
 * Supplies a CurrencyUtils on demand: each invoke asks the held component's Koin scope for it,
 * forwarding the stored optional qualifier and optional parameter producer as they are.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedInjectDefaultClosure5(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CurrencyUtils {
    /**
     * No result is stored here; every call resolves again through the scope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CurrencyUtils = thisInject.getKoinScope().get(CurrencyUtils::class, qualifier, parameters)
}
