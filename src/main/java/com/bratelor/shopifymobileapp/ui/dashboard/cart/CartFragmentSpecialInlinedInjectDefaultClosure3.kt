/*
 * Supplies a RestServiceProvider on demand: each invoke looks it up in the held component's Koin
 * scope, using the stored optional qualifier and optional parameter producer exactly as given.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedInjectDefaultClosure3(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> RestServiceProvider {
    /**
     * Lookup is deferred to the call, so the scope must be able to provide a RestServiceProvider
     * by then.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): RestServiceProvider = thisInject.getKoinScope().get(RestServiceProvider::class, qualifier, parameters)
}
