/*
 * Each invoke fetches a SharedPreferences instance from the component's Koin scope, passing the
 * optional qualifier and parameters through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

// Resolves SharedPreferences from the injection scope of the given component.
class AdvancedWishListsActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Returns Any?, so callers must cast the result; getKoinScope needs the KoinInternalApi
     * opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Any? =
        callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
