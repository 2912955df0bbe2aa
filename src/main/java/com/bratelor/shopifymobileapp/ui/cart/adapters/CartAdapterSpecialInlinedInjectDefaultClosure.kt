/*
 * Supplier that looks up CurrencyUtils in Koin on every invoke, passing along the stored
 * qualifier, which may be null, and the optional parameter factory.
 */
package com.bratelor.shopifymobileapp.ui.cart.adapters

import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartAdapterSpecialInlinedInjectDefaultClosure(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : () -> CurrencyUtils {
    override fun invoke(): CurrencyUtils {
        // A scope component resolves from its own scope, so scoped definitions are reachable,
        // while other components use the container from getKoin(); if nothing matches, Koin's get
        // throws.
        return when {
            thisInject is KoinScopeComponent -> thisInject.scope
                    .get(CurrencyUtils::class, qualifier, parameters)
            else -> thisInject.getKoin()
                    .get(CurrencyUtils::class, qualifier, parameters)
        }
    }
}
