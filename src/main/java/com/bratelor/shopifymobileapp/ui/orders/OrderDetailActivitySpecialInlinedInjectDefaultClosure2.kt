/*
 * Supplies a UserAccountUtils from Koin: each invoke takes the Koin scope of the stored
 * ComponentCallbacks and resolves UserAccountUtils from it.
 */
package com.bratelor.shopifymobileapp.ui.orders

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OrderDetailActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> UserAccountUtils {
    override fun invoke(): UserAccountUtils {
        val scope = callbacks.getKoinScope()
        // Resolution is deferred to each call; the qualifier and parameters pass through
        // unchanged, and a null qualifier picks the unqualified definition.
        return scope.get(UserAccountUtils::class, qualifier, parameters)
    }
}
