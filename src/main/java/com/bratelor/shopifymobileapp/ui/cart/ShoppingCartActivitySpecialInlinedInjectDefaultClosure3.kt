/*
 * Resolves SharedPreferences from the Koin scope of the held Android component on each invocation,
 * using the stored qualifier and parameter producer.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class ShoppingCartActivitySpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // The lookup happens at call time, not at construction, so the component's scope must be
        // reachable when this is invoked.
        return thisInject.getKoinScope().get<SharedPreferences>(
            SharedPreferences::class,
            qualifier,
            parameters
        )
    }
}
