/*
 * Supplies a ProgressUtil on demand: it keeps a component, an optional qualifier and an optional
 * parameter producer, and each invoke asks that component's Koin scope for a ProgressUtil with
 * them.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedInjectDefaultClosure(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ProgressUtil {
    /**
     * Nothing is cached here, so every call goes back to the scope; the opt-in allows the
     * internal-marked Koin API used below.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ProgressUtil = thisInject.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
}
