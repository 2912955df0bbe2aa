/*
 * Resolves a RecentlyViewedProductsContract from the Koin scope of the given ComponentCallbacks,
 * using the stored qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.account

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AccountFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> RecentlyViewedProductsContract {
    /**
     * Lookup is deferred until invoke, and nothing is cached here; if the contract has no Koin
     * definition, Koin throws on this call.
     */
    override fun invoke(): RecentlyViewedProductsContract = callbacks.getKoinScope().get(RecentlyViewedProductsContract::class, qualifier, parameters)
}
