/*
 * Fetches SharedPreferences from the Koin scope of the ComponentCallbacks. The qualifier picks
 * among several SharedPreferences definitions if the module declares more than one; the parameter
 * producer is passed on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class WishListFragmentSpecialInlinedInjectDefaultClosure3(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<ParametersHolder>?
) : Function0<SharedPreferences> {
    /**
     * No result is cached, so every invoke performs a new scope lookup.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences = callbacks.getKoinScope().get<SharedPreferences>(qualifier, parameters)
}
