/*
 * Supplies a CartContract on demand: each invoke resolves it from the held component's Koin scope,
 * forwarding the stored optional qualifier and optional parameter producer unchanged.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedInjectDefaultClosure7(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CartContract {
    /**
     * Resolution happens per call; this object keeps no reference to the result.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CartContract = thisInject.getKoinScope().get(CartContract::class, qualifier, parameters)
}
