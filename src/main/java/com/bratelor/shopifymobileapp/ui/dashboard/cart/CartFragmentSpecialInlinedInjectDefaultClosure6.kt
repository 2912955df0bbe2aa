/*
 * Supplies a UserAccountUtils on demand: every invoke resolves it from the held component's Koin
 * scope, passing along the stored qualifier and parameter producer, either of which may be null.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CartFragmentSpecialInlinedInjectDefaultClosure6(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> UserAccountUtils {
    /**
     * The lookup runs at call time, so construction itself never touches Koin.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): UserAccountUtils = thisInject.getKoinScope().get(UserAccountUtils::class, qualifier, parameters)
}
